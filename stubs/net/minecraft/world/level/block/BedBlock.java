// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class BedBlock extends Block {
    public static final Property<Direction> FACING = new Property<>("facing");
    public static final Property<BedPart> PART = new Property<>("part");

    public BedBlock(DyeColor color, Properties properties) {
        super(properties);
        this.registerDefaultState(this.defaultBlockState().setValue(FACING, Direction.NORTH).setValue(PART, BedPart.FOOT));
    }

    // Vanilla's part, plainly: the foot hands on to the head, where the player sleeps.
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (level.isClientSide) { return InteractionResult.SUCCESS; }
        // Skips Minecraft's checks that the head is still a bed, that the dimension allows spawn
        // (else it explodes) and that it is unoccupied.
        player.startSleepInBed(state.getValue(PART) == BedPart.HEAD ? pos : pos.relative(state.getValue(FACING)));
        return InteractionResult.SUCCESS;
    }

    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new BlockEntity(); }
}
