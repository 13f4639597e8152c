/*
 * Turns each display tile into an electricity module node. The tile keeps its own connection and
 * power-source sets and power flags, and the node interface methods return them. On its first
 * server-side tick the tile registers with the electricity ticker. Power changes pause or resume
 * the display and sync to clients. Node data is appended to the tile's own NBT save and load.
 */
package com.example.wfrfcompat.mixin;

import com.mrcrayfish.furniture.refurbished.electricity.Connection;
import com.mrcrayfish.furniture.refurbished.electricity.IModuleNode;

import java.util.HashSet;
import java.util.Set;

import me.srrapero720.waterframes.common.block.entity.DisplayTile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DisplayTile.class)
public abstract class DisplayTileMixin extends BlockEntity implements IModuleNode {

    /**
     * The getters return these sets themselves, not copies, so node code changes them in place.
     */
    @Unique private final Set<Connection> wfrf$connections = new HashSet<>();
    @Unique private final Set<BlockPos> wfrf$powerSources = new HashSet<>();
    /**
     * Null means no power state has been applied yet. isNodePowered reads null as false, and the
     * first setNodePowered call always goes through, because neither true nor false equals null.
     */
    @Unique private Boolean wfrf$powered = null;
    @Unique private boolean wfrf$receivingPower = false;
    @Unique private boolean wfrf$registeredWithTicker = false;

    private DisplayTileMixin(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    // Registers this display with the electricity ticker once, on the first server-side tick
    @Inject(method = "tick", at = @At("HEAD"))
    private void wfrf$registerNode(BlockState state, CallbackInfo ci) {
        // The flag is not saved, so a tile rebuilt from disk registers again on its first tick.
        // Client-side tiles never register.
        if (!wfrf$registeredWithTicker && this.level != null && !this.level.isClientSide) {
            this.registerElectricityNodeTicker(this.level);
            wfrf$registeredWithTicker = true;
        }
    }

    @Override public BlockPos getNodePosition() { return this.getBlockPos(); }
    @Override public Level getNodeLevel() { return this.getLevel(); }
    @Override public BlockEntity getNodeOwner() { return this; }
    @Override public Set<Connection> getNodeConnections() { return wfrf$connections; }
    @Override public Set<BlockPos> getPowerSources() { return wfrf$powerSources; }
    @Override public boolean isNodeReceivingPower() { return wfrf$receivingPower; }
    @Override public void setNodeReceivingPower(boolean receiving) { this.wfrf$receivingPower = receiving; }
    @Override public boolean isNodePowered() { return Boolean.TRUE.equals(wfrf$powered); }

    @Override
    public void setNodePowered(boolean powered) {
        // An unchanged state returns early, which avoids repeated pause calls, save marks and
        // client syncs.
        if (Boolean.valueOf(powered).equals(this.wfrf$powered)) return;
        this.wfrf$powered = powered;

        // Pause the display while it has no power
        DisplayTile self = (DisplayTile) (Object) this;
        // Passing !powered means power false leads to setPause(false, true), and power true leads
        // to setPause(false, false).
        self.setPause(false, !powered);

        this.setChanged();
        this.syncDataToTrackingClients();
    }

    /**
     * Injected at TAIL so node data is written after the display's own fields, into the same tag.
     */
    @Inject(method = "saveAdditional", at = @At("TAIL"))
    private void wfrf$save(CompoundTag nbt, HolderLookup.Provider registries, CallbackInfo ci) {
        this.writeNodeNbt(nbt);
    }

    @Inject(method = "loadAdditional", at = @At("TAIL"))
    private void wfrf$load(CompoundTag nbt, HolderLookup.Provider registries, CallbackInfo ci) {
        // Injected at TAIL so node data is read after the display has loaded its own fields.
        this.readNodeNbt(nbt);
    }
}
