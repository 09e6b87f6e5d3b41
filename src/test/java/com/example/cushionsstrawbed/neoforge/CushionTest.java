package com.example.cushionsstrawbed.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.example.cushionsstrawbed.neoforge.entity.*;
import com.example.cushionsstrawbed.neoforge.registry.*;
import com.mojang.blaze3d.vertex.*;
import example.ExampleHost;
import java.util.*;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class CushionTest {
    private static final BlockPos FLOOR = new BlockPos(0, 64, 0);
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    private final Level level = new Level(false);
    private final ServerPlayer player = new ServerPlayer(this.level);
    private ItemStack stack;

    @BeforeEach
    void load() throws Exception {
        ExampleHost.load();
        this.level.setBlock(FLOOR, Blocks.STONE.defaultBlockState(), 3);
        this.stack = new ItemStack(ModItems.CUSHIONS.get(DyeColor.RED).get(), 4);
        this.player.setItemInHand(HAND, this.stack);
    }

    // Clicks the face at the middle of x, three quarters along z.
    private InteractionResult useOn(BlockPos pos, Direction face, double y) {
        Vec3 click = new Vec3(pos.getX() + 0.5D, y, pos.getZ() + 0.75D);
        return this.stack.getItem().useOn(new UseOnContext(this.player, HAND, new BlockHitResult(click, face, pos, false)));
    }

    private <T extends Entity> List<T> above(Class<T> type, BlockPos pos) {
        return this.level.getEntitiesOfClass(type, new AABB(pos.above()));
    }

    private CushionEntity place() {
        this.useOn(FLOOR, Direction.UP, 65.0D);
        return this.above(CushionEntity.class, FLOOR).get(0);
    }

    private Object lastSound() {
        return this.level.playedSounds.get(this.level.playedSounds.size() - 1);
    }

    @Test
    void placesOnABlockTopOrStairStepAndRefusesWhereItCannotRest() {
        CushionEntity cushion = this.place();
        assertEquals(List.of(DyeColor.RED, FLOOR, 65.0D, 3), List.of(cushion.getColor(), cushion.getSupportPos(), cushion.getY(), this.stack.getCount()));
        assertEquals(ModSounds.CUSHION_PLACE.get(), this.lastSound());

        assertEquals(InteractionResult.FAIL, this.useOn(FLOOR, Direction.UP, 65.0D));
        assertEquals(InteractionResult.FAIL, this.useOn(FLOOR, Direction.DOWN, 64.0D));
        assertEquals(InteractionResult.FAIL, this.useOn(new BlockPos(4, 64, 0), Direction.UP, 65.0D));

        BlockPos stairs = new BlockPos(2, 64, 0);
        this.level.setBlock(stairs, ModBlocks.WOOL_STAIRS.get(DyeColor.RED).get().defaultBlockState(), 3);
        this.player.getAbilities().instabuild = true;
        assertEquals(InteractionResult.CONSUME, this.useOn(stairs, Direction.UP, 64.5D));
        assertEquals(64.5D, this.level.getEntitiesOfClass(CushionEntity.class, new AABB(stairs)).get(0).getY());
        assertEquals(3, this.stack.getCount());
    }

    @Test
    void stacksOnACushionAndDropsOnceTheLowerOneIsGone() {
        CushionEntity lower = this.place();
        assertEquals(InteractionResult.CONSUME, lower.interact(this.player, HAND));
        CushionEntity upper = this.above(CushionEntity.class, FLOOR).get(1);
        assertEquals(65.25D, upper.getY());
        upper.tick();
        assertFalse(upper.isRemoved());

        lower.discard();
        upper.tick();
        assertTrue(upper.isRemoved());
        assertSame(this.stack.getItem(), this.above(ItemEntity.class, FLOOR).get(0).getItem().getItem());
    }

    @Test
    void seatsAPlayerWithAnEmptyHandAndPlaysGetUpWhenTheRiderLeaves() {
        CushionEntity cushion = this.place();
        ServerPlayer sitter = new ServerPlayer(this.level);
        assertEquals(InteractionResult.CONSUME, cushion.interact(sitter, HAND));
        assertEquals(65.05D, sitter.getY(), 1.0E-9D);
        assertEquals(ModSounds.CUSHION_SIT.get(), this.lastSound());
        ServerPlayer rider = new ServerPlayer(this.level);
        rider.startRiding(sitter);
        assertEquals(InteractionResult.PASS, cushion.interact(rider, HAND));

        cushion.tick();
        sitter.stopRiding();
        cushion.tick();
        assertEquals(ModSounds.CUSHION_GET_UP.get(), this.lastSound());
    }

    @Test
    void dropsWhereItWasOnceTheBlockUnderItIsRemoved() {
        CushionEntity cushion = this.place();
        this.level.setBlock(FLOOR, Blocks.AIR.defaultBlockState(), 3);
        cushion.tick();
        assertTrue(cushion.isRemoved());
        assertEquals(65.0D, this.above(ItemEntity.class, FLOOR).get(0).getY());
    }

    @Test
    void breaksWithADropForSurvivalNoneForCreativeAndNotWhereThePlayerMayNotBuild() {
        CushionEntity cushion = this.place();
        this.player.getAbilities().mayBuild = false;
        assertFalse(cushion.hurt(new DamageSource(this.player), 1.0F));
        this.player.getAbilities().mayBuild = true;
        assertTrue(cushion.hurt(new DamageSource(this.player), 1.0F) && cushion.isRemoved());
        assertEquals(ModSounds.CUSHION_BREAK.get(), this.lastSound());

        this.player.getAbilities().instabuild = true;
        this.place().hurt(new DamageSource(this.player), 1.0F);
        assertEquals(1, this.above(ItemEntity.class, FLOOR).size());
    }

    @Test
    void savedStackedCushionLoadsWithItsColourSupportAndHeightAndStillRests() {
        this.place().interact(this.player, HAND);
        CushionEntity upper = this.above(CushionEntity.class, FLOOR).get(1);
        CompoundTag tag = upper.saveWithoutId(new CompoundTag());
        upper.discard();
        CushionEntity loaded = ModEntities.CUSHION.get().create(this.level);
        loaded.load(tag);
        this.level.addFreshEntity(loaded);
        assertEquals(List.of(DyeColor.RED, upper.getSupportPos(), 65.25D), List.of(loaded.getColor(), loaded.getSupportPos(), loaded.getY()));
        loaded.tick();
        assertFalse(loaded.isRemoved());
    }

    @Test
    @SuppressWarnings("unchecked")
    void rendersTwentyFourVerticesFromTheFeetToAQuarterAboveWithItsColoursTexture() throws Exception {
        List<Object> drawn = new ArrayList<>();
        VertexConsumer vertices = new VertexConsumer() {
            public VertexConsumer addVertex(float x, float y, float z) { drawn.add(Math.round(y * 1000.0F)); return this; }
            public VertexConsumer setColor(int color) { return this; }
            public VertexConsumer setUv(float u, float v) { return this; }
            public VertexConsumer setOverlay(int overlay) { return this; }
            public VertexConsumer setLight(int light) { return this; }
            public VertexConsumer setNormal(float x, float y, float z) { return this; }
        };
        EntityRenderer<CushionEntity> renderer = (EntityRenderer<CushionEntity>) ExampleHost.load().renderers.get(ModEntities.CUSHION.get());
        renderer.render(this.place(), 0.0F, 0.0F, new PoseStack(), type -> {
            drawn.add(type.texture().path());
            return vertices;
        }, 0);
        assertEquals("textures/entity/cushion/red.png", drawn.get(0));
        assertEquals(Set.of(0, 250), new HashSet<>(drawn.subList(1, drawn.size())));
        assertEquals(25, drawn.size());
    }

    @Test
    void cushionBlockSeatsOnePlayerOnANewSeatThatGoesWithTheRiderOrTheBlock() {
        BlockPos pos = new BlockPos(8, 64, 0);
        this.level.setBlock(pos, ModBlocks.CUSHIONS.get(DyeColor.RED).get().defaultBlockState(), 3);
        BlockHitResult hit = new BlockHitResult(new Vec3(8.5D, 64.25D, 0.5D), Direction.UP, pos, false);
        assertEquals(InteractionResult.CONSUME, this.level.getBlockState(pos).useWithoutItem(this.level, this.player, hit));
        SeatEntity seat = (SeatEntity) this.player.getVehicle();
        assertEquals(List.of(pos, 64.05D), List.of(seat.getCushionPos(), Math.round(this.player.getY() * 100.0D) / 100.0D));
        assertEquals(ModSounds.CUSHION_SIT.get(), this.lastSound());
        assertFalse(seat.shouldBeSaved());
        ServerPlayer second = new ServerPlayer(this.level);
        this.level.getBlockState(pos).useWithoutItem(this.level, second, hit);
        assertNull(second.getVehicle());

        seat.tick();
        this.player.stopRiding();
        seat.tick();
        assertEquals(ModSounds.CUSHION_GET_UP.get(), this.lastSound());
        assertTrue(seat.isRemoved());
        this.level.getBlockState(pos).useWithoutItem(this.level, second, hit);
        this.level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        second.getVehicle().tick();
        assertNull(second.getVehicle());
    }
}
