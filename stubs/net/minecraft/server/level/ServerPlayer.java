// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public class ServerPlayer extends Player {
    private BlockPos respawnPosition;
    public ServerPlayer(Level level) { super(level); }
    public BlockPos getRespawnPosition() { return this.respawnPosition; }

    // A cancelled PlayerSetSpawnEvent keeps the old respawn position.
    public void setRespawnPosition(BlockPos pos) {
        if (!NeoForge.EVENT_BUS.post(new PlayerSetSpawnEvent(this, pos)).isCanceled()) { this.respawnPosition = pos; }
    }

    /**
     * Never refuses; Minecraft's checks distance, time of day and monsters before setting spawn.
     */
    @Override
    public void startSleepInBed(BlockPos pos) { this.setRespawnPosition(pos); super.startSleepInBed(pos); }
}
