/*
 * Registers two entity types in the cushionsstrawbed namespace, a cushion and a seat, both in the
 * MISC category, through a deferred register whose builders run only when the entity registry is
 * filled.
 */
package com.example.cushionsstrawbed.neoforge.registry;

import com.example.cushionsstrawbed.neoforge.entity.CushionEntity;
import com.example.cushionsstrawbed.neoforge.entity.SeatEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "cushionsstrawbed");

    /**
     * The cushion is one block wide and a quarter block tall, is tracked by clients within 10
     * chunks, and is synced every 3 ticks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CushionEntity>> CUSHION = ENTITY_TYPES.register("cushion",
            () -> EntityType.Builder.<CushionEntity>of(CushionEntity::new, MobCategory.MISC)
                    .sized(1.0F, 0.25F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .build("cushion"));

    /**
     * The 0.001 by 0.001 box leaves the seat almost nothing to hit, and syncing every 20 ticks
     * sends it about once per second.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SeatEntity>> SEAT = ENTITY_TYPES.register("seat",
            () -> EntityType.Builder.<SeatEntity>of(SeatEntity::new, MobCategory.MISC)
                    .sized(0.001F, 0.001F)
                    .clientTrackingRange(8)
                    .updateInterval(20)
                    .build("seat"));

    private ModEntities() {
    }
}
