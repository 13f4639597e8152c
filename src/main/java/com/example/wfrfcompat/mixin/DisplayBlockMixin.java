/*
 * Stops players from using a display block while its block entity is an unpowered electricity
 * node. Both hooks run before the display's own right-click handling and end it early with FAIL
 * when wfrf$isUnpowered is true. Otherwise they do nothing, so the display's normal handling runs.
 */
package com.example.wfrfcompat.mixin;

import com.mrcrayfish.furniture.refurbished.electricity.IElectricityNode;

import me.srrapero720.waterframes.common.block.DisplayBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DisplayBlock.class)
public abstract class DisplayBlockMixin {

    /**
     * Runs at HEAD and is cancellable, so setting a return value skips the original useItemOn
     * entirely. Item use on an unpowered display then fails instead of reaching the display's
     * logic.
     */
    @Inject(method = "useItemOn", at = @At("HEAD"), cancellable = true)
    private void wfrf$blockUseItemOnUnpowered(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit, CallbackInfoReturnable<ItemInteractionResult> cir) {
        if (wfrf$isUnpowered(level, pos)) {
            cir.setReturnValue(ItemInteractionResult.FAIL);
        }
    }

    /**
     * Same gate for an empty-handed click. Both interaction paths must be covered, or an empty
     * hand would get around the check.
     */
    @Inject(method = "useWithoutItem", at = @At("HEAD"), cancellable = true)
    private void wfrf$blockUseWithoutItemUnpowered(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit, CallbackInfoReturnable<InteractionResult> cir) {
        if (wfrf$isUnpowered(level, pos)) {
            cir.setReturnValue(InteractionResult.FAIL);
        }
    }

    @Unique
    private static boolean wfrf$isUnpowered(Level level, BlockPos pos) {
        // A missing block entity is null and fails the instanceof test, so it counts as not
        // unpowered.
        BlockEntity be = level.getBlockEntity(pos);
        if (be instanceof IElectricityNode node) {
            return !node.isNodePowered();
        }
        // Anything that is not an electricity node is treated as powered, leaving interactions on
        // those blocks unchanged.
        return false;
    }
}
