// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    public Level level;
    private final BlockPos pos;
    public int changes;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.pos = pos; }

    public BlockPos getBlockPos() { return pos; }
    public Level getLevel() { return level; }
    /**
     * Only counts; Minecraft's marks the chunk unsaved.
     */
    public void setChanged() { changes++; }
}
