// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.*;

public class PlayerWakeUpEvent extends PlayerEvent {
    /**
     * Carries no wake flags, unlike NeoForge.
     */
    public PlayerWakeUpEvent(Player player) { super(player); }
}
