/*
 * Holds the one custom stat that StrawBedTracker awards when a tracked player wakes, in a deferred
 * register for the custom-stat registry.
 */
package com.example.cushionsstrawbed.neoforge.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * A custom stat's value is its own id.
 */
public final class ModStats {
    public static final DeferredRegister<ResourceLocation> CUSTOM_STATS = DeferredRegister.create(Registries.CUSTOM_STAT, "cushionsstrawbed");

    /**
     * Reading this holder with get() works only after the register's entries have been registered.
     */
    public static final DeferredHolder<ResourceLocation, ResourceLocation> SLEEP_IN_STRAW_BED = CUSTOM_STATS.register("sleep_in_straw_bed",
            () -> ResourceLocation.fromNamespaceAndPath("cushionsstrawbed", "sleep_in_straw_bed"));

    private ModStats() {
    }
}
