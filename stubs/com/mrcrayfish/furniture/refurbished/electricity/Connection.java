// Furniture mod stand-in.
package com.mrcrayfish.furniture.refurbished.electricity;

import net.minecraft.core.BlockPos;

public record Connection(BlockPos a, BlockPos b) {}
