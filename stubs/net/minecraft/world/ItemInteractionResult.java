// Minecraft stand-in.
package net.minecraft.world;

public enum ItemInteractionResult { SUCCESS, FAIL }
