// Example host, part of the stand-in: loads the mod as NeoForge does and prints what it registered.
package example;

import java.nio.file.*;
import java.util.*;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ExampleHost {
    private static ExampleHost loaded;
    public final Map<ResourceKey<?>, RegisterEvent> registries = new LinkedHashMap<>();
    public final Map<ResourceKey<CreativeModeTab>, BuildCreativeModeTabContentsEvent> tabs = new LinkedHashMap<>();
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

    // The game loads its mods once, so the tests share one load.
    public static synchronized ExampleHost load() throws Exception {
        if (loaded == null) {
            loaded = new ExampleHost();
            loaded.start(BusBuilder.builder().build());
        }
        return loaded;
    }

    private void start(IEventBus modBus) throws Exception {
        // NeoForge scans the mod's jar for its annotated classes; here that is this class's folder.
        Path root = Path.of(ExampleHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace(java.io.File.separatorChar, '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, ExampleHost.class.getClassLoader());
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Only @Mod classes and mod-bus subscribers that list CLIENT are taken up. Subscribers
            // on the game bus are skipped here, whereas NeoForge registers them on its game event
            // bus.
            if (type.isAnnotationPresent(Mod.class)) {
                type.getConstructor(IEventBus.class).newInstance(modBus);
            } else if (subscriber != null && subscriber.bus() == EventBusSubscriber.Bus.MOD && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                modBus.register(type);
            }
        }
        // RegisterEvent is posted for these five registries only, while NeoForge posts one for
        // every registry.
        for (ResourceKey<? extends Registry<?>> key : List.of(Registries.BLOCK, Registries.ITEM, Registries.ENTITY_TYPE, Registries.SOUND_EVENT, Registries.CUSTOM_STAT)) {
            this.registries.put(key, modBus.post(new RegisterEvent(key)));
        }
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
        modBus.post(new RegisterLayerDefinitions()).getLayers().forEach((layer, definition) -> layers.put(layer, definition.get()));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
        modBus.post(new RegisterRenderers()).getRenderers().forEach((type, provider) -> this.renderers.put(type, provider.create(context)));
        // Contents are built for these three tabs only, while NeoForge posts the event for every
        // creative tab.
        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.FUNCTIONAL_BLOCKS, CreativeModeTabs.COLORED_BLOCKS, CreativeModeTabs.BUILDING_BLOCKS)) {
            this.tabs.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)));
        }
    }

    public static void main(String[] args) throws Exception {
        ExampleHost host = load();
        Map<Object, ResourceLocation> names = new HashMap<>();
        host.registries.forEach((key, event) -> {
            event.getEntries().forEach((name, value) -> names.put(value, name));
            System.out.println(key.location() + ": " + event.getEntries().size() + " " + event.getEntries().keySet());
        });
        host.tabs.forEach((key, event) -> System.out.println(key.location() + ": " + event.getEntries().stream().map(names::get).toList()));
        FireBlock fire = (FireBlock) Blocks.FIRE;
        host.registries.get(Registries.BLOCK).getEntries().forEach((name, block) -> System.out.println(name + ": ignite " + fire.getIgniteOdds((Block) block)
                + ", burn " + fire.getBurnOdds((Block) block) + ", render layer " + ItemBlockRenderTypes.getChunkRenderType(((Block) block).defaultBlockState())));
        host.renderers.forEach((type, renderer) -> System.out.println(names.get(type) + ": " + renderer.getClass().getName()));
    }
}
