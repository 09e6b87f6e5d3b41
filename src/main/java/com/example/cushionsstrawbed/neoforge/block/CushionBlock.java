package com.example.cushionsstrawbed.neoforge.block;

import com.example.cushionsstrawbed.neoforge.entity.SeatEntity;
import com.example.cushionsstrawbed.neoforge.registry.ModEntities;
import com.example.cushionsstrawbed.neoforge.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A cushion block; using it seats the player on a new SeatEntity.
 */
public class CushionBlock extends Block {
    // One block wide and 4 pixels tall, the size of a cushion entity.
    private static final VoxelShape SHAPE = Block.box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D);

    private final DyeColor color;

    public CushionBlock(DyeColor color, Properties properties) {
        super(properties);
        this.color = color;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (player.isPassenger()) {
            return InteractionResult.PASS;
        }

        // While this block has a seat, a second player gets none.
        if (!level.isClientSide && level.getEntitiesOfClass(SeatEntity.class, new AABB(pos)).isEmpty()) {
            SeatEntity seat = ModEntities.SEAT.get().create(level);
            seat.setCushionPos(pos);
            // The rider sits 0.05 above the block's bottom, as on a cushion entity.
            seat.setPos(pos.getX() + 0.5D, pos.getY() + 0.05D, pos.getZ() + 0.5D);
            level.addFreshEntity(seat);
            player.startRiding(seat);
            level.playSound(null, pos, ModSounds.CUSHION_SIT.get(), SoundSource.BLOCKS, 0.8F, 1.0F);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
