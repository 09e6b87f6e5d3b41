// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    private final boolean hasCollision;
    protected BlockBehaviour(Properties properties) { this.hasCollision = properties.hasCollision; }
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.block(); }

    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return this.hasCollision ? this.getShape(state, level, pos, context) : Shapes.empty();
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        return InteractionResult.PASS;
    }

    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }

    public static class Properties {
        private boolean hasCollision = true;
        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties properties = new Properties();
            properties.hasCollision = block.hasCollision;
            return properties;
        }

        /**
         * These return the builder unchanged; Minecraft stores map colour, sound, strength,
         * occlusion and lava ignition.
         */
        public Properties mapColor(MapColor color) { return this; }
        public Properties mapColor(DyeColor color) { return this; }
        public Properties sound(SoundType sound) { return this; }
        public Properties strength(float strength) { return this; }
        public Properties noOcclusion() { return this; }
        public Properties noCollission() { this.hasCollision = false; return this; }
        public Properties ignitedByLava() { return this; }
    }
}
