// Stand-in for NeoForge 21.1: only what this mod calls.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.ICancellableEvent;

public class EntityTeleportEvent extends EntityEvent implements ICancellableEvent {
    public EntityTeleportEvent(Entity entity) {
        super(entity);
    }
}
