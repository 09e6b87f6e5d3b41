// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;

public class PlayerSetSpawnEvent extends PlayerEvent implements ICancellableEvent {
    private final BlockPos newSpawn;
    /**
     * Keeps no spawn level or forced flag, unlike NeoForge.
     */
    public PlayerSetSpawnEvent(Player player, BlockPos newSpawn) { super(player); this.newSpawn = newSpawn; }
    public BlockPos getNewSpawn() { return this.newSpawn; }
}
