/*
 * Declares four sound events in one deferred register for the sound-event registry, each with an
 * id equal to the name it is registered under. A holder's get() works only after this register's
 * entries have been registered.
 */
package com.example.cushionsstrawbed.neoforge.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, "cushionsstrawbed");

    public static final DeferredHolder<SoundEvent, SoundEvent> CUSHION_PLACE = register("cushion_place");
    public static final DeferredHolder<SoundEvent, SoundEvent> CUSHION_SIT = register("cushion_sit");
    public static final DeferredHolder<SoundEvent, SoundEvent> CUSHION_GET_UP = register("cushion_get_up");
    public static final DeferredHolder<SoundEvent, SoundEvent> CUSHION_BREAK = register("cushion_break");

    private static DeferredHolder<SoundEvent, SoundEvent> register(String name) {
        // The supplier runs at registration, not here. A variable-range event carries as far as
        // the volume it is played at allows.
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("cushionsstrawbed", name)));
    }

    private ModSounds() {
    }
}
