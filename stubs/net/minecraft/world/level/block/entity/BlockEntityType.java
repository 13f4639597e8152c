// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T> {}
