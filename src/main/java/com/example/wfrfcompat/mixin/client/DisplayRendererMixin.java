/*
 * Draws the electricity node and its wire connections for each display that is an electricity
 * node, every time the display renders. The hook runs at HEAD and is not cancellable, so the
 * display's own rendering still runs afterward.
 */
package com.example.wfrfcompat.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mrcrayfish.furniture.refurbished.client.renderer.blockentity.ElectricBlockEntityRenderer;
import com.mrcrayfish.furniture.refurbished.electricity.IElectricityNode;

import me.srrapero720.waterframes.client.rendering.DisplayRenderer;
import me.srrapero720.waterframes.common.block.entity.DisplayTile;

import net.minecraft.client.renderer.MultiBufferSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DisplayRenderer.class)
public abstract class DisplayRendererMixin {

    @Inject(method = "render", at = @At("HEAD"))
    private void wfrf$drawNodeAndWires(DisplayTile tile, float partialTicks, PoseStack pose, MultiBufferSource bufferSource, int packedLight, int packedOverlay, CallbackInfo ci) {
        // Tiles that do not implement the node interface are skipped and render as before.
        if (tile instanceof IElectricityNode node) {
            ElectricBlockEntityRenderer.drawNodeAndConnections(node);
        }
    }
}
