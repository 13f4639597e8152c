/*
 * Tests that the display block entity acts as a furniture-mod power node: power gates the block's
 * use, server ticks register it once with the level's electricity ticker, power changes pause and
 * sync it, wires survive a save and load, and rendering also draws the wires. JUnit builds a fresh
 * instance per test, so each test gets its own level and tile.
 */
package com.example.wfrfcompat;

import static org.junit.jupiter.api.Assertions.*;

import com.mrcrayfish.furniture.refurbished.client.renderer.blockentity.*;
import com.mrcrayfish.furniture.refurbished.electricity.*;
import java.util.*;
import me.srrapero720.waterframes.client.rendering.DisplayRenderer;
import me.srrapero720.waterframes.common.block.DisplayBlock;
import me.srrapero720.waterframes.common.block.entity.DisplayTile;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Main;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

class WFRFCompatTest {
    Level level = new Level(false);
    BlockPos pos = new BlockPos(0, 0, 0);
    DisplayTile tile = new DisplayTile(pos);
    /**
     * The same object as tile; because the field initializer runs for every test instance, every
     * test fails at construction if DisplayTile does not implement IModuleNode once loaded.
     */
    IModuleNode node = (IModuleNode) tile;

    { level.setBlockEntity(tile); }

    /**
     * Passes only the level and pos, all else null, and joins both results with a space, e.g.
     * "FAIL FAIL".
     */
    String use(Level in) {
        return new DisplayBlock().useItemOn(null, null, in, pos, null, null, null) + " " + new DisplayBlock().useWithoutItem(null, in, pos, null, null);
    }

    @Test
    void loadsMod() {
        Main.main(null);
        assertInstanceOf(IModuleNode.class, tile);
    }

    @Test
    void powerGatesUse() {
        assertEquals("FAIL FAIL", use(level));
        // A fresh level holds no block entity at pos, and success is expected there.
        assertEquals("SUCCESS SUCCESS", use(new Level(false)));
        node.setNodePowered(true);
        assertEquals("SUCCESS SUCCESS", use(level));
    }

    @Test
    void joinsNetworkOnce() {
        Level client = new Level(true);
        DisplayTile clientTile = new DisplayTile(pos);
        client.setBlockEntity(clientTile);
        // tile is ticked twice yet must be listed once; clientTile is in a client level and the
        // last tile is in no level, so neither may register.
        for (DisplayTile ticked : List.of(tile, tile, clientTile, new DisplayTile(pos))) ticked.tick(null);
        assertEquals(List.of(tile), level.electricityTicker);
        assertEquals(List.of(), client.electricityTicker);
    }

    @Test
    void followsPower() {
        // paused starts false: false pauses (change 1), true resumes (2), false pauses (3), and
        // the repeated false must not count, giving 3 changes and 3 syncs.
        for (boolean powered : new boolean[] {false, true, false, false}) {
            node.setNodePowered(powered);
            assertEquals(!powered, tile.paused);
        }
        assertEquals(3, tile.changes);
        assertEquals(List.of(pos, pos, pos), level.synced);
    }

    @Test
    void keepsWires() {
        node.getNodeConnections().add(new Connection(pos, pos));
        CompoundTag tag = new CompoundTag();
        tile.saveAdditional(tag, null);
        DisplayTile loaded = new DisplayTile(pos);
        loaded.loadAdditional(tag, null);
        assertEquals(node.getNodeConnections(), ((IModuleNode) loaded).getNodeConnections());
    }

    @Test
    void drawsWires() {
        // Null and zero arguments suffice here; the tile must reach the wire-drawing hook.
        new DisplayRenderer().render(tile, 0, null, null, 0, 0);
        assertSame(tile, ElectricBlockEntityRenderer.drawn);
    }
}
