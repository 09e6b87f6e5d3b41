/*
 * Wires the mod into NeoForge: the constructor attaches each deferred register and two
 * loading-time listeners to the mod event bus, then attaches player and server listeners to the
 * game event bus. Every game-bus listener calls into StrawBedTracker. Waking reports the player to
 * it, and spawn-point changes ask it whether to cancel. Logging out, changing dimension,
 * respawning or teleporting clears it for that player, and server shutdown clears it for everyone.
 */
package com.example.cushionsstrawbed.neoforge;

import com.example.cushionsstrawbed.neoforge.registry.ModBlocks;
import com.example.cushionsstrawbed.neoforge.registry.ModEntities;
import com.example.cushionsstrawbed.neoforge.registry.ModItems;
import com.example.cushionsstrawbed.neoforge.registry.ModSounds;
import com.example.cushionsstrawbed.neoforge.registry.ModStats;
import com.example.cushionsstrawbed.neoforge.world.StrawBedTracker;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityTeleportEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerSetSpawnEvent;
import net.neoforged.neoforge.event.entity.player.PlayerWakeUpEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;

@Mod(CushionsStrawBedNeoForge.MOD_ID)
public class CushionsStrawBedNeoForge {
    public static final String MOD_ID = "cushionsstrawbed";

    public CushionsStrawBedNeoForge(IEventBus modBus) {
        // Deferred registers must be attached in the constructor, before the registry events fire,
        // or their entries would never reach the game registries.
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModEntities.ENTITY_TYPES.register(modBus);
        ModSounds.SOUND_EVENTS.register(modBus);
        ModStats.CUSTOM_STATS.register(modBus);

        modBus.addListener(this::commonSetup);
        modBus.addListener(this::creativeTabs);

        NeoForge.EVENT_BUS.addListener(this::playerSetSpawn);
        NeoForge.EVENT_BUS.addListener(this::playerWakeUp);
        NeoForge.EVENT_BUS.addListener(this::playerLoggedOut);
        NeoForge.EVENT_BUS.addListener(this::playerChangedDimension);
        NeoForge.EVENT_BUS.addListener(this::playerRespawn);
        NeoForge.EVENT_BUS.addListener(this::entityTeleport);
        NeoForge.EVENT_BUS.addListener(this::serverStopping);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // Common setup runs in parallel across mods, so enqueueWork defers the flammability
        // registration to the main thread once that phase ends.
        event.enqueueWork(ModBlocks::registerFlammables);
    }

    private void creativeTabs(BuildCreativeModeTabContentsEvent event) {
        ModItems.addCreativeTabItems(event);
    }

    private void playerWakeUp(PlayerWakeUpEvent event) {
        StrawBedTracker.onWake(event.getEntity());
    }

    private void playerSetSpawn(PlayerSetSpawnEvent event) {
        // When the tracker answers true for this player and position, the event is canceled and
        // the player's previous spawn point stays in place.
        if (StrawBedTracker.shouldCancelSpawnSet(event.getEntity(), event.getNewSpawn())) {
            event.setCanceled(true);
        }
    }

    private void playerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            StrawBedTracker.clear(player);
        }
    }

    private void playerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            StrawBedTracker.clear(player);
        }
    }

    private void playerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            StrawBedTracker.clear(player);
        }
    }

    private void entityTeleport(EntityTeleportEvent event) {
        // EntityTeleportEvent fires for any entity, so the instanceof check limits the clearing to
        // server-side players.
        if (event.getEntity() instanceof ServerPlayer player) {
            StrawBedTracker.clear(player);
        }
    }

    private void serverStopping(ServerStoppingEvent event) {
        // Clears every player's tracked state at once, so nothing is left behind when the server
        // stops.
        StrawBedTracker.clearAll();
    }
}
