package com.example.cushionsstrawbed.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.example.cushionsstrawbed.neoforge.registry.*;
import example.ExampleHost;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityTeleportEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import org.junit.jupiter.api.Test;

class StrawBedTest {
    private static final BlockPos FOOT = new BlockPos(0, 64, 0);
    private static final BlockPos HEAD = FOOT.relative(Direction.NORTH);
    private final Level level = new Level(false);
    private final ServerPlayer player = new ServerPlayer(this.level);

    // Sleeps in the bed's foot part, which lies to the south of its head.
    private InteractionResult sleep() throws Exception {
        ExampleHost.load();
        this.level.setBlock(FOOT, ModBlocks.STRAW_BED.get().defaultBlockState(), 3);
        return this.level.getBlockState(FOOT).useWithoutItem(this.level, this.player, new BlockHitResult(new Vec3(0.5D, 64.5D, 0.5D), Direction.UP, FOOT, false));
    }

    @Test
    void sleepingKeepsTheOldSpawnAndWakingCountsTheStatOnce() throws Exception {
        this.player.setRespawnPosition(FOOT.above());
        assertEquals(InteractionResult.SUCCESS, this.sleep());
        assertTrue(this.player.isSleeping());
        assertEquals(FOOT.above(), this.player.getRespawnPosition());

        this.player.stopSleepInBed(true, true);
        this.player.stopSleepInBed(true, true);
        assertEquals(1, this.player.getStat(ModStats.SLEEP_IN_STRAW_BED.get()));
        this.player.setRespawnPosition(HEAD);
        assertEquals(HEAD, this.player.getRespawnPosition());
    }

    @Test
    void loggingOutChangingDimensionRespawningTeleportingAndStoppingEndTheTracking() throws Exception {
        for (Event event : List.of(new PlayerEvent.PlayerLoggedOutEvent(this.player), new PlayerEvent.PlayerChangedDimensionEvent(this.player),
                new PlayerEvent.PlayerRespawnEvent(this.player), new EntityTeleportEvent(this.player), new ServerStoppingEvent())) {
            this.sleep();
            NeoForge.EVENT_BUS.post(event);
            this.player.setRespawnPosition(HEAD);
            assertEquals(HEAD, this.player.getRespawnPosition(), event.getClass().getSimpleName());
            this.player.setRespawnPosition(null);
        }
    }
}
