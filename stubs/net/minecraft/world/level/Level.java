// Minecraft stand-in; it also holds the furniture mod's ticker and syncs.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Level {
    public final boolean isClientSide;
    public final List<Object> electricityTicker = new ArrayList<>();
    public final List<BlockPos> synced = new ArrayList<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    public void setBlockEntity(BlockEntity entity) {
        entity.level = this;
        blockEntities.put(entity.getBlockPos(), entity);
    }
}
