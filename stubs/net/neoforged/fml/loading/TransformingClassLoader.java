// NeoForge loader stand-in: weaves game classes with Mixin.
package net.neoforged.fml.loading;

import java.io.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class TransformingClassLoader extends ClassLoader {
    private static IMixinTransformer transformer;
    private static IConsumer<Phase> phases;

    public TransformingClassLoader(ClassLoader parent) { super(parent); }

    @Override
    public Class<?> loadClass(String name) throws ClassNotFoundException {
        // Only names in these packages are woven and the rest go to the parent; NeoForge's loader
        // does not pick classes by a name pattern.
        if (findLoadedClass(name) != null || !name.matches("(net\\.minecraft|com\\.(mojang|mrcrayfish|example)|me\\.srrapero720)\\..*")) {
            return super.loadClass(name);
        }
        try {
            if (transformer == null) {
                MixinBootstrap.init();
                // Each config="..." match in the raw TOML text becomes a mixin config; NeoForge
                // parses the file's mixin entries instead.
                try (Scanner toml = new Scanner(getResourceAsStream("META-INF/neoforge.mods.toml"))) {
                    toml.findAll("config=\"(.+)\"").forEach(config -> Mixins.addConfiguration(config.group(1)));
                }
                // Always the client side, where NeoForge sets the running side.
                MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
                phases.accept(Phase.DEFAULT);
            }
            byte[] bytes = transformer.transformClassBytes(name, name, new ClassReader(name).b);
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        private final Map<IPropertyKey, Object> properties = new HashMap<>();

        public String getName() { return "loader stand-in"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }

        public void wire(Phase phase, IConsumer<Phase> consumer) {
            phases = consumer;
            transformer = getInternal(IMixinTransformerFactory.class).createTransformer();
        }

        public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

        public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
            ClassNode node = new ClassNode();
            new ClassReader(name).accept(node, flags);
            return node;
        }

        public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    }
}
