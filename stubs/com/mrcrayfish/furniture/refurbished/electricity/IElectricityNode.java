// Furniture mod stand-in.
package com.mrcrayfish.furniture.refurbished.electricity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface IElectricityNode {
    BlockPos getNodePosition();
    Level getNodeLevel();
    BlockEntity getNodeOwner();
    Set<Connection> getNodeConnections();
    boolean isNodePowered();
    void setNodePowered(boolean powered);

    default void registerElectricityNodeTicker(Level level) { level.electricityTicker.add(this); }
    default void syncDataToTrackingClients() { getNodeLevel().synced.add(getNodePosition()); }
    /**
     * Stores a copied Java Set, not NBT as the furniture mod writes.
     */
    default void writeNodeNbt(CompoundTag tag) { tag.put("Connections", Set.copyOf(getNodeConnections())); }
    default void readNodeNbt(CompoundTag tag) { getNodeConnections().addAll((Set<Connection>) tag.get("Connections")); }
}
