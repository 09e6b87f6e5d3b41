/*
 * Tests the mod through ExampleHost, which loads it once for all tests, and a fresh Level per test
 * with white wool at FLOOR and a server player holding four red cushions. Items are used through
 * useOn and blocks through useBlock. Results are read from entities in the block space above
 * FLOOR, from the level's played-sound list and from player state. Entities are ticked by hand, so
 * the order of the tick calls is part of what each test checks.
 */
package com.example.cushionsstrawbed.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.example.cushionsstrawbed.neoforge.block.*;
import com.example.cushionsstrawbed.neoforge.entity.*;
import com.example.cushionsstrawbed.neoforge.item.*;
import com.example.cushionsstrawbed.neoforge.registry.*;
import com.mojang.blaze3d.vertex.*;
import example.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.entity.player.PlayerEvent.*;
import net.neoforged.neoforge.event.server.*;
import org.junit.jupiter.api.*;

class ModTest {
    private static final BlockPos FLOOR = new BlockPos(0, 64, 0);
    // The straw bed's head part, north of its foot at FLOOR.
    private static final BlockPos HEAD = new BlockPos(0, 64, -1);
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    private final Level level = new Level(false);
    private final ServerPlayer player = new ServerPlayer(this.level);
    private ItemStack stack;

    @BeforeEach
    void load() throws Exception {
        ExampleHost.load();
        // The wool gives placement a full block top at y 65. The stack is rebuilt here, so counts
        // from an earlier test never carry over.
        this.level.setBlock(FLOOR, Blocks.WHITE_WOOL.defaultBlockState(), 3);
        this.stack = new ItemStack(ModItems.CUSHIONS.get(DyeColor.RED).get(), 4);
        this.player.setItemInHand(HAND, this.stack);
    }

    // Clicks the face at the middle of x, three quarters along z.
    private InteractionResult useOn(BlockPos pos, Direction face, double y) {
        // At three quarters along z the click is on the south half, which on default north-facing
        // stairs is the lower step. That is why the stairs case lands at 64.5 and not on the tall
        // part.
        Vec3 click = new Vec3(pos.getX() + 0.5D, y, pos.getZ() + 0.75D);
        return this.stack.getItem().useOn(new UseOnContext(this.player, HAND, new BlockHitResult(click, face, pos, false)));
    }

    private InteractionResult useBlock(BlockPos pos, ServerPlayer user) {
        // The hit point is fixed and only pos varies, since both mod blocks act on pos alone.
        // Calling the state's useWithoutItem directly keeps the held cushions out of it.
        return this.level.getBlockState(pos).useWithoutItem(this.level, user, new BlockHitResult(new Vec3(0.5D, 64.5D, 0.5D), Direction.UP, pos, false));
    }

    private <T extends net.minecraft.world.entity.Entity> List<T> above(Class<T> type) {
        // One block space, y 65 up to 66, which holds a cushion on FLOOR at 65, one stacked on it
        // at 65.25 and the items they drop.
        return this.level.getEntitiesOfClass(type, new AABB(FLOOR.above()));
    }

    private CushionEntity place() {
        this.useOn(FLOOR, Direction.UP, 65.0D);
        // Takes the first cushion found. Tests that stack a second one read it as index 1.
        return this.above(CushionEntity.class).get(0);
    }

    private Object lastSound() {
        // Only the latest sound is checked, so each sound assertion must come straight after the
        // action that plays it.
        return this.level.playedSounds.get(this.level.playedSounds.size() - 1);
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(CushionsStrawBedNeoForge.MOD_ID, path);
    }

    @Test
    void loadingRegistersEverythingAndFillsTabsFlammabilityAndRenderLayer() throws Exception {
        ExampleHost host = ExampleHost.load();
        Map<ResourceLocation, Object> blocks = host.registries.get(Registries.BLOCK).getEntries();
        Map<ResourceLocation, Object> items = host.registries.get(Registries.ITEM).getEntries();
        List<Class<?>> types = List.of(SlabBlock.class, StairBlock.class, CushionBlock.class);
        List<Object> functional = new ArrayList<>();
        for (String kind : List.of("_wool_slab", "_wool_stairs", "_cushion")) {
            for (DyeColor color : DyeColor.values()) {
                Block block = (Block) blocks.get(id(color.getName() + kind));
                Object item = items.get(id(color.getName() + kind));
                // functional.size() / 16 is the kind's index: entries 0 to 15 are slabs, 16 to 31
                // stairs and 32 to 47 cushions, so at 20 entries 20 / 16 = 1 picks StairBlock.
                assertEquals(types.get(functional.size() / 16), block.getClass());
                // Every one of the 48 coloured blocks, cushions included, must catch fire with
                // ignite odds 30 and burn odds 60.
                assertEquals(List.of(30, 60), List.of(((FireBlock) Blocks.FIRE).getIgniteOdds(block), ((FireBlock) Blocks.FIRE).getBurnOdds(block)));
                assertTrue(kind.equals("_cushion") ? item instanceof CushionItem : ((BlockItem) item).getBlock() == block);
                functional.add(item);
            }
        }
        // 3 kinds times 16 colours is 48, plus the straw bed, giving 49 blocks and 49 items.
        assertEquals(List.of(49, 49), List.of(blocks.size(), items.size()));
        // Only the first 32 entries, the slab and stair items, go into the colour and building
        // tabs.
        assertEquals(functional.subList(0, 32), host.tabs.get(CreativeModeTabs.COLORED_BLOCKS).getEntries());
        assertEquals(functional.subList(0, 32), host.tabs.get(CreativeModeTabs.BUILDING_BLOCKS).getEntries());
        // The functional tab holds all 48 coloured items and then the straw bed, in exactly this
        // order.
        functional.add(items.get(id("straw_bed")));
        assertEquals(functional, host.tabs.get(CreativeModeTabs.FUNCTIONAL_BLOCKS).getEntries());
        assertEquals(Set.of(id("cushion"), id("seat")), host.registries.get(Registries.ENTITY_TYPE).getEntries().keySet());
        assertEquals(Set.of(id("cushion_place"), id("cushion_sit"), id("cushion_get_up"), id("cushion_break")), host.registries.get(Registries.SOUND_EVENT).getEntries().keySet());
        assertEquals(Map.of(id("sleep_in_straw_bed"), id("sleep_in_straw_bed")), host.registries.get(Registries.CUSTOM_STAT).getEntries());
        Block bed = (Block) blocks.get(id("straw_bed"));
        assertTrue(bed instanceof StrawBedBlock && RenderType.cutout().equals(ItemBlockRenderTypes.getChunkRenderType(bed.defaultBlockState())));
    }

    @Test
    void cushionIsPlacedOnABlockTopOrStairStepAndRefusedWhereItCannotRest() {
        CushionEntity cushion = this.place();
        // Placed on wool, the cushion is red, rests on FLOOR at its top, and uses one of the four
        // in the stack.
        assertEquals(List.of(DyeColor.RED, FLOOR, 65.0D, 3), List.of(cushion.getColor(), cushion.getSupportPos(), cushion.getY(), this.stack.getCount()));
        assertEquals(ModSounds.CUSHION_PLACE.get(), this.lastSound());
        // Using the same top a second time, the block's bottom face, and a spot this test never
        // sets must all fail.
        assertEquals(InteractionResult.FAIL, this.useOn(FLOOR, Direction.UP, 65.0D));
        assertEquals(InteractionResult.FAIL, this.useOn(FLOOR, Direction.DOWN, 64.0D));
        assertEquals(InteractionResult.FAIL, this.useOn(new BlockPos(4, 64, 0), Direction.UP, 65.0D));

        BlockPos stairs = new BlockPos(2, 64, 0);
        this.level.setBlock(stairs, ModBlocks.WOOL_STAIRS.get(DyeColor.RED).get().defaultBlockState(), 3);
        this.player.getAbilities().instabuild = true;
        assertEquals(InteractionResult.CONSUME, this.useOn(stairs, Direction.UP, 64.5D));
        // In creative the cushion rests on the lower step at 64 + 0.5, and the stack stays at 3.
        assertEquals(64.5D, this.level.getEntitiesOfClass(CushionEntity.class, new AABB(stairs)).get(0).getY());
        assertEquals(3, this.stack.getCount());
    }

    @Test
    void cushionStacksOnACushionAndDropsAsItsItemOnceItsSupportGoes() {
        CushionEntity lower = this.place();
        // Using a cushion while holding cushions stacks a new one on it.
        assertEquals(InteractionResult.CONSUME, lower.interact(this.player, HAND));
        CushionEntity upper = this.above(CushionEntity.class).get(1);
        // After a tick the upper cushion sits at 65.25, the lower one's 65.0 plus a quarter block.
        upper.tick();
        assertEquals(List.of(65.25D, false), List.of(upper.getY(), upper.isRemoved()));

        this.level.setBlock(FLOOR, Blocks.AIR.defaultBlockState(), 3);
        // The lower cushion ticks first and loses its floor, then the upper one loses its support.
        // Both drop as items at their own heights.
        lower.tick();
        upper.tick();
        assertTrue(lower.isRemoved() && upper.isRemoved());
        assertEquals(List.of(65.0D, 65.25D), this.above(ItemEntity.class).stream().map(ItemEntity::getY).toList());
        assertSame(this.stack.getItem(), this.above(ItemEntity.class).get(1).getItem().getItem());
    }

    @Test
    void cushionSeatsAPlayerWithAnEmptyHandAndPlaysGetUpWhenTheRiderLeaves() {
        CushionEntity cushion = this.place();
        ServerPlayer sitter = new ServerPlayer(this.level);
        // A new player holds nothing, so this seats them, 0.05 above the cushion's 65.0.
        assertEquals(InteractionResult.CONSUME, cushion.interact(sitter, HAND));
        assertEquals(65.05D, sitter.getY(), 1.0E-9D);
        assertEquals(ModSounds.CUSHION_SIT.get(), this.lastSound());
        ServerPlayer rider = new ServerPlayer(this.level);
        rider.startRiding(sitter);
        assertEquals(InteractionResult.PASS, cushion.interact(rider, HAND));

        // One tick while ridden and one after stopRiding is the order under which the get-up sound
        // must play.
        cushion.tick();
        sitter.stopRiding();
        cushion.tick();
        assertEquals(ModSounds.CUSHION_GET_UP.get(), this.lastSound());
    }

    @Test
    void cushionBreaksWithADropForSurvivalNoneForCreativeAndNotWhereThePlayerMayNotBuild() {
        CushionEntity cushion = this.place();
        this.player.getAbilities().mayBuild = false;
        assertFalse(cushion.hurt(new DamageSource(this.player), 1.0F));
        this.player.getAbilities().mayBuild = true;
        assertTrue(cushion.hurt(new DamageSource(this.player), 1.0F) && cushion.isRemoved());
        assertEquals(ModSounds.CUSHION_BREAK.get(), this.lastSound());

        // In creative the second cushion breaks with no drop, so only the survival drop lies above
        // FLOOR.
        this.player.getAbilities().instabuild = true;
        this.place().hurt(new DamageSource(this.player), 1.0F);
        assertEquals(1, this.above(ItemEntity.class).size());
    }

    @Test
    void savedStackedCushionLoadsWithItsColourSupportAndHeightAndStillRests() {
        this.place().interact(this.player, HAND);
        CushionEntity upper = this.above(CushionEntity.class).get(1);
        CompoundTag tag = upper.saveWithoutId(new CompoundTag());
        upper.discard();
        CushionEntity loaded = ModEntities.CUSHION.get().create(this.level);
        loaded.load(tag);
        this.level.addFreshEntity(loaded);
        // After loading, a tick must still find the cushion's support: it keeps 65.25 and is not
        // removed.
        loaded.tick();
        assertEquals(List.of(DyeColor.RED, upper.getSupportPos(), 65.25D, false), List.of(loaded.getColor(), loaded.getSupportPos(), loaded.getY(), loaded.isRemoved()));
    }

    @Test
    @SuppressWarnings("unchecked")
    void cushionRendersTwentyFourVerticesFromItsFeetToAQuarterAboveWithItsColoursTexture() throws Exception {
        List<Object> drawn = new ArrayList<>();
        VertexConsumer vertices = new VertexConsumer() {
            // Rounding to whole thousandths hides float error, so 0.25 counts as 250.
            public VertexConsumer addVertex(float x, float y, float z) { drawn.add(Math.round(y * 1000.0F)); return this; }
            public VertexConsumer setColor(int color) { return this; }
            public VertexConsumer setUv(float u, float v) { return this; }
            public VertexConsumer setOverlay(int overlay) { return this; }
            public VertexConsumer setLight(int light) { return this; }
            public VertexConsumer setNormal(float x, float y, float z) { return this; }
        };
        EntityRenderer<CushionEntity> renderer = (EntityRenderer<CushionEntity>) ExampleHost.load().renderers.get(ModEntities.CUSHION.get());
        // getBuffer runs before any vertex is added, so the texture path is always drawn's first
        // entry.
        renderer.render(this.place(), 0.0F, 0.0F, new PoseStack(), type -> {
            drawn.add(type.texture().path());
            return vertices;
        }, 0);
        assertEquals("textures/entity/cushion/red.png", drawn.remove(0));
        // The model must give 24 vertices, all at 0 or 0.25, that is the cushion's feet or a
        // quarter block above them.
        assertEquals(24, drawn.size());
        assertEquals(Set.of(0, 250), new HashSet<>(drawn));
    }

    @Test
    void cushionBlockSeatsOnePlayerOnANewSeatThatGoesWithTheRiderOrTheBlock() {
        BlockPos pos = new BlockPos(8, 64, 0);
        this.level.setBlock(pos, ModBlocks.CUSHIONS.get(DyeColor.RED).get().defaultBlockState(), 3);
        // On the server, sidedSuccess(false) gives CONSUME, and the player ends up riding a new
        // seat at 64.05.
        assertEquals(InteractionResult.CONSUME, this.useBlock(pos, this.player));
        SeatEntity seat = (SeatEntity) this.player.getVehicle();
        assertEquals(List.of(pos, false), List.of(seat.getCushionPos(), seat.shouldBeSaved()));
        assertEquals(64.05D, this.player.getY(), 1.0E-9D);
        assertEquals(ModSounds.CUSHION_SIT.get(), this.lastSound());
        ServerPlayer second = new ServerPlayer(this.level);
        // The seat already in this block space makes the second player's use do nothing.
        this.useBlock(pos, second);
        assertNull(second.getVehicle());

        // Tick, dismount, tick: the seat is removed once its rider has left, and it plays the
        // get-up sound.
        seat.tick();
        this.player.stopRiding();
        seat.tick();
        assertTrue(seat.isRemoved());
        assertEquals(ModSounds.CUSHION_GET_UP.get(), this.lastSound());
        // With the old seat gone, the second player now sits. Removing the block then unseats them
        // on the seat's next tick.
        this.useBlock(pos, second);
        this.level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        second.getVehicle().tick();
        assertNull(second.getVehicle());
    }

    @Test
    void strawBedKeepsTheOldSpawnAndTrackingEndsOnWakingOrLeaving() {
        // A bed's default state is the foot facing north, so FLOOR is the foot and the head that
        // StrawBedBlock tracks is one block north.
        this.level.setBlock(FLOOR, ModBlocks.STRAW_BED.get().defaultBlockState(), 3);
        this.player.setRespawnPosition(FLOOR.above());
        assertEquals(InteractionResult.SUCCESS, this.useBlock(FLOOR, this.player));
        assertTrue(this.player.isSleeping());
        // The spawn set at HEAD was cancelled, leaving the earlier FLOOR.above().
        assertEquals(FLOOR.above(), this.player.getRespawnPosition());

        this.player.stopSleepInBed(true, true);
        // Waking twice counts once, because the first wake removes the tracking entry.
        this.player.stopSleepInBed(true, true);
        assertEquals(1, this.player.getStat(ModStats.SLEEP_IN_STRAW_BED.get()));
        this.player.setRespawnPosition(HEAD);
        assertEquals(HEAD, this.player.getRespawnPosition());

        // Logging out, changing dimension, respawning, teleporting and the server stopping each end the tracking.
        for (Event event : List.of(new PlayerLoggedOutEvent(this.player), new PlayerChangedDimensionEvent(this.player), new PlayerRespawnEvent(this.player),
                new EntityTeleportEvent(this.player), new ServerStoppingEvent())) {
            // Each round tracks the bed again, posts one event, then checks that HEAD is accepted
            // as a spawn. The event's name labels a failing round, and null resets the spawn
            // between rounds.
            this.useBlock(FLOOR, this.player);
            NeoForge.EVENT_BUS.post(event);
            this.player.setRespawnPosition(HEAD);
            assertEquals(HEAD, this.player.getRespawnPosition(), event.getClass().getSimpleName());
            this.player.setRespawnPosition(null);
        }
    }
}
