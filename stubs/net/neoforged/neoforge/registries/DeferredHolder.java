// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    private T value;
    DeferredHolder(ResourceKey<R> key) { this.key = key; }

    @Override
    public T get() {
        // Set only through bind, unlike NeoForge, which looks the value up in the registry.
        if (this.value == null) { throw new IllegalStateException("Trying to access unbound value: " + this.key.location()); }
        return this.value;
    }

    public ResourceLocation getId() { return this.key.location(); }

    @SuppressWarnings("unchecked")
    void bind(Object value) { this.value = (T) value; }
}
