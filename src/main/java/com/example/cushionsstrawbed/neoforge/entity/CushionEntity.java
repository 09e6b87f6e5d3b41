/*
 * A placed cushion is a motionless entity that a player can sit on, stack another cushion on, or
 * break. Its color and the position of the block beneath it are synced to clients. A server-side
 * height records the top of whatever surface it rests on, which lets a cushion rest on another
 * cushion instead of a block. Each server tick it plays a get-up sound when its rider leaves. It
 * removes itself and drops its item once the support block has no collision shape and no other
 * cushion's top lies at the recorded height. CushionItem creates these entities and sets color,
 * support position and height before adding them to the level.
 */
package com.example.cushionsstrawbed.neoforge.entity;

import com.example.cushionsstrawbed.neoforge.item.CushionItem;
import com.example.cushionsstrawbed.neoforge.registry.ModItems;
import com.example.cushionsstrawbed.neoforge.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CushionEntity extends Entity {
    private static final EntityDataAccessor<Integer> COLOR = SynchedEntityData.defineId(CushionEntity.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<BlockPos> SUPPORT_POS = SynchedEntityData.defineId(CushionEntity.class, EntityDataSerializers.BLOCK_POS);

    /**
     * Passenger state from the previous server tick, compared each tick to catch the moment a
     * rider leaves.
     */
    private boolean hadPassenger;
    /**
     * Absolute height of the surface this cushion rests on. NaN means unknown, and then only a
     * support block with collision can hold the cushion up.
     */
    private double supportY = Double.NaN;

    public CushionEntity(EntityType<?> type, Level level) {
        super(type, level);
        // noPhysics lets the entity overlap blocks and other cushions without being pushed out;
        // tick() sets it again every tick.
        this.noPhysics = true;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(COLOR, DyeColor.WHITE.getId());
        builder.define(SUPPORT_POS, BlockPos.ZERO);
    }

    public DyeColor getColor() {
        return DyeColor.byId(this.entityData.get(COLOR));
    }

    public void setColor(DyeColor color) {
        this.entityData.set(COLOR, color.getId());
    }

    public BlockPos getSupportPos() {
        return this.entityData.get(SUPPORT_POS);
    }

    public void setSupportPos(BlockPos pos) {
        this.entityData.set(SUPPORT_POS, pos);
    }

    public void setSupportY(double y) {
        this.supportY = y;
    }

    @Override
    public void tick() {
        super.tick();
        this.noPhysics = true;
        // Zeroing motion each tick keeps the cushion fixed even if something gave it velocity.
        this.setDeltaMovement(0.0D, 0.0D, 0.0D);

        if (!this.level().isClientSide) {
            boolean hasPassenger = this.isVehicle();
            // The sound fires only on the tick where the passenger state goes from present to
            // absent.
            if (this.hadPassenger && !hasPassenger) {
                this.level().playSound(null, this.blockPosition(), ModSounds.CUSHION_GET_UP.get(), SoundSource.BLOCKS, 0.8F, 1.0F);
            }
            this.hadPassenger = hasPassenger;

            // The item is dropped before discard so it spawns at the cushion's current position.
            if (!hasValidSupport()) {
                this.dropCushion();
                this.discard();
            }
        }
    }

    /**
     * A cushion that rests on another cushion is valid only if the lower cushion's top is within
     * 1/32 of supportY. For example, with supportY at 65.25, a lower cushion topping out at 65.26
     * counts. One topping out at 65.29 falls inside the ±0.05 search box but fails the 0.03125
     * test.
     */
    private boolean hasValidSupport() {
        BlockPos support = getSupportPos();
        if (!this.level().getBlockState(support).getCollisionShape(this.level(), support).isEmpty()) {
            return true;
        }

        // Without a recorded height, losing the support block means the cushion is removed.
        if (Double.isNaN(this.supportY)) {
            return false;
        }

        AABB supportBox = new AABB(
                this.getX() - 0.49D,
                this.supportY - 0.05D,
                this.getZ() - 0.49D,
                this.getX() + 0.49D,
                this.supportY + 0.05D,
                this.getZ() + 0.49D
        );

        for (CushionEntity cushion : this.level().getEntitiesOfClass(CushionEntity.class, supportBox)) {
            // The cushion excludes itself, since its own box starts at supportY and always falls
            // inside the search box.
            if (cushion != this && Math.abs(cushion.getBoundingBox().maxY - this.supportY) <= 0.03125D) {
                return true;
            }
        }

        return false;
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        // Holding any cushion item stacks a new cushion on this one instead of sitting on it.
        if (held.getItem() instanceof CushionItem cushionItem) {
            return cushionItem.placeOnCushion(player, hand, this);
        }

        if (player.isPassenger()) {
            return InteractionResult.PASS;
        }

        // Mounting happens only on the server and only when the seat is empty, while sidedSuccess
        // still reports success on both sides.
        if (!this.level().isClientSide && !this.isVehicle()) {
            player.startRiding(this);
            this.level().playSound(null, this.blockPosition(), ModSounds.CUSHION_SIT.get(), SoundSource.BLOCKS, 0.8F, 1.0F);
        }
        return InteractionResult.sidedSuccess(this.level().isClientSide);
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Returning early for an already-removed cushion stops a second hit in the same tick from
        // dropping a second item.
        if (this.level().isClientSide || this.isRemoved()) {
            return true;
        }

        // A player who may not build at this position cannot break the cushion.
        if (source.getEntity() instanceof Player player && !player.mayUseItemAt(this.blockPosition(), Direction.UP, ItemStack.EMPTY)) {
            return false;
        }

        // Non-player damage and non-creative players both get the item back; only a creative
        // player breaks it without a drop.
        if (!(source.getEntity() instanceof Player player) || !player.getAbilities().instabuild) {
            this.dropCushion();
        }
        this.level().playSound(null, this.blockPosition(), ModSounds.CUSHION_BREAK.get(), SoundSource.BLOCKS, 0.8F, 1.0F);
        this.discard();
        return true;
    }

    private void dropCushion() {
        ItemStack stack = new ItemStack(ModItems.CUSHIONS.get(getColor()).get());
        this.level().addFreshEntity(new ItemEntity(this.level(), this.getX(), this.getY(), this.getZ(), stack));
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        // A missing "Color" key reads as 0, which is white's id.
        setColor(DyeColor.byId(tag.getInt("Color")));
        setSupportPos(BlockPos.of(tag.getLong("SupportPos")));
        this.supportY = tag.contains("SupportY") && Double.isFinite(tag.getDouble("SupportY"))
                ? tag.getDouble("SupportY")
                : inferLegacySupportY();
    }

    /**
     * This handles saves without SupportY. If the support block still has collision, NaN is
     * enough. Otherwise the cushion's own Y is taken as the surface, because CushionItem places
     * the entity with its Y equal to the support height.
     */
    private double inferLegacySupportY() {
        BlockPos support = getSupportPos();
        if (!this.level().getBlockState(support).getCollisionShape(this.level(), support).isEmpty()) {
            return Double.NaN;
        }
        return Double.isFinite(this.getY()) ? this.getY() : Double.NaN;
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putInt("Color", getColor().getId());
        tag.putLong("SupportPos", getSupportPos().asLong());
        // NaN is not written, so the next load goes through inferLegacySupportY again.
        if (!Double.isNaN(this.supportY)) {
            tag.putDouble("SupportY", this.supportY);
        }
    }

    @Override
    public boolean isPushable() {
        return false;
    }

    @Override
    public boolean isPickable() {
        // Being pickable lets players aim at the cushion to sit on it, stack on it or hit it.
        return true;
    }

    public double getPassengersRidingOffset() {
        return 0.05D;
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
