package com.example.cushionsstrawbed.neoforge.world;

import com.example.cushionsstrawbed.neoforge.registry.ModStats;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/**
 * The head of the straw bed each player is using, so that its spawn set can be cancelled.
 */
public final class StrawBedTracker {
    private static final Map<UUID, BlockPos> BEDS = new ConcurrentHashMap<>();

    public static void track(Player player, BlockPos pos) {
        BEDS.put(player.getUUID(), pos);
    }

    public static boolean shouldCancelSpawnSet(Player player, BlockPos newSpawn) {
        return newSpawn != null && newSpawn.equals(BEDS.get(player.getUUID()));
    }

    // Waking ends the night, so the entry goes and the night is counted once.
    public static void onWake(Player player) {
        if (player instanceof ServerPlayer && BEDS.remove(player.getUUID()) != null) {
            player.awardStat(ModStats.SLEEP_IN_STRAW_BED.get());
        }
    }

    public static void clear(Player player) {
        BEDS.remove(player.getUUID());
    }

    public static void clearAll() {
        BEDS.clear();
    }

    private StrawBedTracker() {
    }
}
