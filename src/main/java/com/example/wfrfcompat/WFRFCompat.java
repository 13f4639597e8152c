/*
 * Marks this class as the mod's entry point under MOD_ID; the constructor does no setup of its
 * own.
 */
package com.example.wfrfcompat;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(WFRFCompat.MOD_ID)
public class WFRFCompat
{
    public static final String MOD_ID = "waterframes_refurbished_compat";

    public WFRFCompat(IEventBus modBus, ModContainer container) {}
}
