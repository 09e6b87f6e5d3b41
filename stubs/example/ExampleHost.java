// Example host, part of the stand-in: does NeoForge's part at game start for the mod, then prints what it registered.
package example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ExampleHost {
    private static ExampleHost loaded;

    public final Map<ResourceKey<?>, RegisterEvent> registries = new LinkedHashMap<>();
    public final Map<ResourceKey<CreativeModeTab>, BuildCreativeModeTabContentsEvent> tabs = new LinkedHashMap<>();
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

    /**
     * Loads the mod once per JVM, as the game does once per start.
     */
    public static synchronized ExampleHost load() throws Exception {
        if (loaded == null) {
            loaded = new ExampleHost();
            loaded.start();
        }
        return loaded;
    }

    private void start() throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        List<Class<?>> classes = scanClasses();
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) {
                type.getConstructor(IEventBus.class).newInstance(modBus);
            }
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.bus() == EventBusSubscriber.Bus.MOD && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                modBus.register(type);
            }
        }

        for (ResourceKey<? extends Registry<?>> key : List.of(Registries.BLOCK, Registries.ITEM, Registries.ENTITY_TYPE, Registries.SOUND_EVENT, Registries.CUSTOM_STAT)) {
            this.registries.put(key, modBus.post(new RegisterEvent(key)));
        }
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());

        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).getLayers().forEach((layer, definition) -> layers.put(layer, definition.get()));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
        modBus.post(new EntityRenderersEvent.RegisterRenderers()).getRenderers().forEach((type, provider) -> this.renderers.put(type, provider.create(context)));

        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.FUNCTIONAL_BLOCKS, CreativeModeTabs.COLORED_BLOCKS, CreativeModeTabs.BUILDING_BLOCKS)) {
            this.tabs.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)));
        }
    }

    /**
     * Finds the classes beside this one, as NeoForge scans a mod's jar for its annotations.
     */
    private static List<Class<?>> scanClasses() throws Exception {
        Path root = Path.of(ExampleHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ExampleHost.class.getClassLoader()));
            }
        }
        return classes;
    }

    public static void main(String[] args) throws Exception {
        ExampleHost host = load();
        Map<Object, ResourceLocation> names = new HashMap<>();
        host.registries.forEach((key, event) -> {
            event.getEntries().forEach((name, value) -> names.put(value, name));
            System.out.println(key.location() + ": " + event.getEntries().size() + " " + event.getEntries().keySet());
        });
        host.tabs.forEach((key, event) -> System.out.println("tab " + key.location() + ": " + event.getEntries().stream().map(names::get).toList()));
        FireBlock fire = (FireBlock) Blocks.FIRE;
        host.registries.get(Registries.BLOCK).getEntries().forEach((name, value) -> {
            Block block = (Block) value;
            if (fire.getIgniteOdds(block) > 0) {
                System.out.println("flammable " + name + ": ignite " + fire.getIgniteOdds(block) + ", burn " + fire.getBurnOdds(block));
            }
            if (ItemBlockRenderTypes.getChunkRenderType(block.defaultBlockState()) != null) {
                System.out.println("render layer " + name + ": " + ItemBlockRenderTypes.getChunkRenderType(block.defaultBlockState()).name());
            }
        });
        host.renderers.forEach((type, renderer) -> System.out.println("renderer " + names.get(type) + ": " + renderer.getClass().getName()));
    }
}
