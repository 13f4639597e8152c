// Furniture mod stand-in.
package com.mrcrayfish.furniture.refurbished.client.renderer.blockentity;

import com.mrcrayfish.furniture.refurbished.electricity.IElectricityNode;

public class ElectricBlockEntityRenderer {
    public static IElectricityNode drawn;

    /**
     * Only records the node, drawing nothing, unlike the furniture mod's renderer.
     */
    public static void drawNodeAndConnections(IElectricityNode node) { drawn = node; }
}
