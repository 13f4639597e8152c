// Furniture mod stand-in.
package com.mrcrayfish.furniture.refurbished.electricity;

import java.util.Set;
import net.minecraft.core.BlockPos;

public interface IModuleNode extends IElectricityNode {
    Set<BlockPos> getPowerSources();
    boolean isNodeReceivingPower();
    void setNodeReceivingPower(boolean receiving);
}
