// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    public boolean noPhysics;
    protected final SynchedEntityData entityData;
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private Vec3 position;
    private AABB boundingBox;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        this.defineSynchedData(builder);
        this.entityData = builder.build();
        this.setPos(0.0D, 0.0D, 0.0D);
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) { }
    protected void readAdditionalSaveData(CompoundTag tag) { }
    protected void addAdditionalSaveData(CompoundTag tag) { }
    public Level level() { return this.level; }
    public UUID getUUID() { return this.uuid; }

    public void setPos(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
        float halfWidth = this.type.getDimensions().width() / 2.0F;
        this.boundingBox = new AABB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + this.type.getDimensions().height(), z + halfWidth);
    }

    public double getX() { return this.position.x; }
    public double getY() { return this.position.y; }
    public double getZ() { return this.position.z; }
    public BlockPos blockPosition() { return BlockPos.containing(this.getX(), this.getY(), this.getZ()); }
    public AABB getBoundingBox() { return this.boundingBox; }
    /**
     * Drops the motion; Minecraft stores it and later movement uses it.
     */
    public void setDeltaMovement(double x, double y, double z) { }
    public void tick() { }
    public void discard() { this.removed = true; this.stopRiding(); new ArrayList<>(this.passengers).forEach(Entity::stopRiding); }
    public boolean isRemoved() { return this.removed; }

    /**
     * Always succeeds; Minecraft's returns false when, for example, already riding this vehicle.
     */
    public boolean startRiding(Entity vehicle) {
        this.stopRiding();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        Vec3 point = vehicle.getPassengerAttachmentPoint(this, vehicle.type.getDimensions(), 1.0F);
        this.setPos(vehicle.getX() + point.x, vehicle.getY() + point.y, vehicle.getZ() + point.z);
        return true;
    }

    public void stopRiding() {
        if (this.vehicle != null) { this.vehicle.passengers.remove(this); this.vehicle = null; }
    }

    public Entity getVehicle() { return this.vehicle; }
    public boolean isPassenger() { return this.vehicle != null; }
    public boolean isVehicle() { return !this.passengers.isEmpty(); }

    protected Vec3 getPassengerAttachmentPoint(Entity entity, EntityDimensions dimensions, float partialTick) {
        return new Vec3(0.0D, dimensions.height(), 0.0D);
    }

    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public boolean isPickable() { return false; }
    /**
     * Minecraft's base Entity returns false; living entities override it.
     */
    public boolean isPushable() { return true; }
    /**
     * Minecraft's also returns false for passengers, which save inside their vehicle's data.
     */
    public boolean shouldBeSaved() { return !this.removed; }

    /**
     * Writes X, Y and Z doubles; Minecraft writes a Pos list plus motion, rotation, UUID and more.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.putDouble("X", this.getX());
        tag.putDouble("Y", this.getY());
        tag.putDouble("Z", this.getZ());
        this.addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        this.setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
        this.readAdditionalSaveData(tag);
    }
}
