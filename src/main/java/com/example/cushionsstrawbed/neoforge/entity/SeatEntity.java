/*
 * A temporary rideable entity holds a rider at a cushion block's position, which is synced to
 * clients. Each server tick it discards itself when its rider leaves, playing the get-up sound, or
 * when the block at that position is no longer a CushionBlock. It is never written to save data,
 * so a seat does not outlive an unload of its chunk.
 */
package com.example.cushionsstrawbed.neoforge.entity;

import com.example.cushionsstrawbed.neoforge.block.CushionBlock;
import com.example.cushionsstrawbed.neoforge.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SeatEntity extends Entity {
    private static final EntityDataAccessor<BlockPos> CUSHION_POS = SynchedEntityData.defineId(SeatEntity.class, EntityDataSerializers.BLOCK_POS);

    /**
     * Passenger state from the previous server tick, used to detect a dismount.
     */
    private boolean hadPassenger;

    public SeatEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.noPhysics = true;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(CUSHION_POS, BlockPos.ZERO);
    }

    public BlockPos getCushionPos() {
        return this.entityData.get(CUSHION_POS);
    }

    public void setCushionPos(BlockPos pos) {
        this.entityData.set(CUSHION_POS, pos);
    }

    @Override
    public void tick() {
        super.tick();
        this.noPhysics = true;

        if (!this.level().isClientSide) {
            boolean hasPassenger = this.isVehicle();
            // After a dismount the seat is discarded at once, so a seat is never reused for a
            // second rider.
            if (this.hadPassenger && !hasPassenger) {
                this.level().playSound(null, this.blockPosition(), ModSounds.CUSHION_GET_UP.get(), SoundSource.BLOCKS, 0.8F, 1.0F);
                this.discard();
            } else if (!(this.level().getBlockState(getCushionPos()).getBlock() instanceof CushionBlock)) {
                this.discard();
            }
            this.hadPassenger = hasPassenger;
        }
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        setCushionPos(BlockPos.of(tag.getLong("CushionPos")));
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putLong("CushionPos", getCushionPos().asLong());
    }

    @Override
    public boolean isPushable() {
        return false;
    }

    @Override
    public boolean isPickable() {
        // Because it is not pickable, the crosshair passes through the seat to whatever lies
        // behind it.
        return false;
    }

    @Override
    public boolean shouldBeSaved() {
        // Seats are skipped when the level saves, so they vanish on unload.
        return false;
    }

    public double getPassengersRidingOffset() {
        // The rider is attached right at the seat's base.
        return 0.0D;
    }

    /**
     * Minecraft asks this, not getPassengersRidingOffset, where a rider sits: that offset above the
     * entity's base.
     */
    @Override
    protected Vec3 getPassengerAttachmentPoint(Entity entity, EntityDimensions dimensions, float partialTick) {
        return new Vec3(0.0D, this.getPassengersRidingOffset(), 0.0D);
    }
}
