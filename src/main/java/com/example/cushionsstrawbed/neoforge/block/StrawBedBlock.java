package com.example.cushionsstrawbed.neoforge.block;

import com.example.cushionsstrawbed.neoforge.world.StrawBedTracker;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A vanilla bed drawn as a block model, whose spawn point the tracker lets the mod refuse.
 */
public class StrawBedBlock extends BedBlock {
    public StrawBedBlock(Properties properties) {
        super(DyeColor.YELLOW, properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide) {
            // Vanilla sets the spawn at the head part, so that is the position tracked.
            StrawBedTracker.track(player, state.getValue(PART) == BedPart.HEAD ? pos : pos.relative(state.getValue(FACING)));
        }
        return super.useWithoutItem(state, level, pos, player, hitResult);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    // The block model draws the bed, so it needs no block entity.
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return null;
    }
}
