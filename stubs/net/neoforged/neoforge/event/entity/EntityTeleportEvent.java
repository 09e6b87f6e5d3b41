// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public class EntityTeleportEvent extends EntityEvent implements ICancellableEvent {
    public EntityTeleportEvent(Entity entity) { super(entity); }
}
