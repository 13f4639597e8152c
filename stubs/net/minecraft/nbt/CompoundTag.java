// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Holds any object; Minecraft's CompoundTag holds only Tag values.
 */
public class CompoundTag extends HashMap<String, Object> {}
