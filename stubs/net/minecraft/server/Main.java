// Stand-in for the game's start.
package net.minecraft.server;

import com.example.wfrfcompat.WFRFCompat;
import com.mrcrayfish.furniture.refurbished.electricity.IElectricityNode;
import me.srrapero720.waterframes.common.block.DisplayBlock;
import me.srrapero720.waterframes.common.block.entity.DisplayTile;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;

public class Main {
    /**
     * Starts no server, unlike Minecraft's: builds the mod, then uses one display unpowered and
     * powered.
     */
    public static void main(String[] args) {
        new WFRFCompat(BusBuilder.builder().build(), new ModContainer());
        Level level = new Level(false);
        BlockPos pos = new BlockPos(0, 0, 0);
        DisplayTile tile = new DisplayTile(pos);
        level.setBlockEntity(tile);
        tile.tick(null);
        for (boolean powered : new boolean[] {false, true}) {
            ((IElectricityNode) tile).setNodePowered(powered);
            System.out.println("powered " + powered + ": " + new DisplayBlock().useWithoutItem(null, level, pos, null, null));
        }
    }
}
