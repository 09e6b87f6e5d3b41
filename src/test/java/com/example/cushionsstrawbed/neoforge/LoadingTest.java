package com.example.cushionsstrawbed.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.example.cushionsstrawbed.neoforge.block.*;
import com.example.cushionsstrawbed.neoforge.item.CushionItem;
import example.ExampleHost;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void registersBlocksItemsEntitiesSoundsStatTabsFlammabilityAndRenderLayer() throws Exception {
        ExampleHost host = ExampleHost.load();
        Map<ResourceLocation, Object> blocks = host.registries.get(Registries.BLOCK).getEntries();
        Map<ResourceLocation, Object> items = host.registries.get(Registries.ITEM).getEntries();
        List<Class<?>> types = List.of(SlabBlock.class, StairBlock.class, CushionBlock.class);
        List<Object> functional = new ArrayList<>();
        for (String kind : List.of("_wool_slab", "_wool_stairs", "_cushion")) {
            for (DyeColor color : DyeColor.values()) {
                ResourceLocation id = id(color.getName() + kind);
                Block block = (Block) blocks.get(id);
                assertEquals(types.get(functional.size() / 16), block.getClass());
                assertEquals(List.of(30, 60), List.of(((FireBlock) Blocks.FIRE).getIgniteOdds(block), ((FireBlock) Blocks.FIRE).getBurnOdds(block)));
                assertTrue(kind.equals("_cushion") ? items.get(id) instanceof CushionItem : ((BlockItem) items.get(id)).getBlock() == block);
                functional.add(items.get(id));
            }
        }
        assertEquals(List.of(49, 49), List.of(blocks.size(), items.size()));
        assertEquals(functional.subList(0, 32), host.tabs.get(CreativeModeTabs.COLORED_BLOCKS).getEntries());
        assertEquals(functional.subList(0, 32), host.tabs.get(CreativeModeTabs.BUILDING_BLOCKS).getEntries());
        functional.add(items.get(id("straw_bed")));
        assertEquals(functional, host.tabs.get(CreativeModeTabs.FUNCTIONAL_BLOCKS).getEntries());
        assertEquals(Set.of(id("cushion"), id("seat")), host.registries.get(Registries.ENTITY_TYPE).getEntries().keySet());
        assertEquals(Set.of(id("cushion_place"), id("cushion_sit"), id("cushion_get_up"), id("cushion_break")), host.registries.get(Registries.SOUND_EVENT).getEntries().keySet());
        assertEquals(Map.of(id("sleep_in_straw_bed"), id("sleep_in_straw_bed")), host.registries.get(Registries.CUSTOM_STAT).getEntries());
        Block bed = (Block) blocks.get(id("straw_bed"));
        assertTrue(bed instanceof StrawBedBlock && RenderType.cutout().equals(ItemBlockRenderTypes.getChunkRenderType(bed.defaultBlockState())));
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(CushionsStrawBedNeoForge.MOD_ID, path);
    }
}
