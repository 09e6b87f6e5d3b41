// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class RegisterEvent extends Event {
    private final ResourceKey<? extends Registry<?>> registryKey;
    private final Map<ResourceLocation, Object> entries = new LinkedHashMap<>();
    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) { this.registryKey = registryKey; }
    public ResourceKey<? extends Registry<?>> getRegistryKey() { return this.registryKey; }

    public <T> void register(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation name, Supplier<T> valueSupplier) {
        // A repeated name overwrites the earlier value here, where a Minecraft registry rejects a
        // duplicate key.
        if (registryKey.equals(this.registryKey)) { this.entries.put(name, valueSupplier.get()); }
    }

    public Map<ResourceLocation, Object> getEntries() { return this.entries; }
}
