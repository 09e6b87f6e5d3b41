// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public class EntityTeleportEvent extends Event implements ICancellableEvent {
    private final Entity entity;
    /**
     * No destination is kept, unlike NeoForge, which carries target coordinates.
     */
    public EntityTeleportEvent(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return this.entity; }
}
