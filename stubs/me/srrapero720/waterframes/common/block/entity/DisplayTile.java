// Display mod stand-in.
package me.srrapero720.waterframes.common.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class DisplayTile extends BlockEntity {
    public boolean paused;

    public DisplayTile(BlockPos pos) { super(null, pos, null); }

    public void tick(BlockState state) {}
    public void setPause(boolean sync, boolean pause) { paused = pause; }
    /**
     * Empty here, where the mod's tile writes its display data.
     */
    public void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
    public void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
}
