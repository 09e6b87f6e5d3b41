// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour {
    /**
     * Holds no properties here; Minecraft builds the default from createBlockStateDefinition.
     */
    private BlockState defaultBlockState = new BlockState(this, Map.of());
    public Block(Properties properties) { super(properties); }

    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return Shapes.box(minX / 16.0D, minY / 16.0D, minZ / 16.0D, maxX / 16.0D, maxY / 16.0D, maxZ / 16.0D);
    }

    public final BlockState defaultBlockState() { return this.defaultBlockState; }
    protected final void registerDefaultState(BlockState state) { this.defaultBlockState = state; }
}
