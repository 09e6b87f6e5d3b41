// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.client.event;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();

        public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
            // Only kept in this map; NeoForge hands the definition to the game.
            this.layers.put(layerLocation, supplier);
        }

        public Map<ModelLayerLocation, Supplier<LayerDefinition>> getLayers() { return this.layers; }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
            // Likewise only kept here, not given to the game.
            this.renderers.put(entityType, provider);
        }

        public Map<EntityType<?>, EntityRendererProvider<?>> getRenderers() { return this.renderers; }
    }
}
