// Display mod stand-in.
package me.srrapero720.waterframes.client.rendering;

import com.mojang.blaze3d.vertex.PoseStack;
import me.srrapero720.waterframes.common.block.entity.DisplayTile;
import net.minecraft.client.renderer.MultiBufferSource;

public class DisplayRenderer {
    /**
     * Empty body, so nothing is drawn, unlike the mod's renderer.
     */
    public void render(DisplayTile tile, float partialTicks, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {}
}
