/*
 * Registers items for this mod's blocks, plus a cushion item for each dye color, and places them
 * in vanilla creative tabs. Block items resolve their ModBlocks holder inside the supplier, so the
 * blocks must already be registered when the item registry fills. The per-color maps mirror those
 * in ModBlocks and are filled in DyeColor order.
 */
package com.example.cushionsstrawbed.neoforge.registry;

import com.example.cushionsstrawbed.neoforge.item.CushionItem;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "cushionsstrawbed");

    public static final Map<DyeColor, DeferredHolder<Item, Item>> WOOL_SLABS = new LinkedHashMap<>();
    public static final Map<DyeColor, DeferredHolder<Item, Item>> WOOL_STAIRS = new LinkedHashMap<>();
    public static final Map<DyeColor, DeferredHolder<Item, Item>> CUSHIONS = new LinkedHashMap<>();
    public static final DeferredHolder<Item, Item> STRAW_BED = ITEMS.register("straw_bed", () -> new BlockItem(ModBlocks.STRAW_BED.get(), new Item.Properties()));

    static {
        for (DyeColor color : DyeColor.values()) {
            String name = color.getName();
            WOOL_SLABS.put(color, ITEMS.register(name + "_wool_slab", () -> new BlockItem(ModBlocks.WOOL_SLABS.get(color).get(), new Item.Properties())));
            WOOL_STAIRS.put(color, ITEMS.register(name + "_wool_stairs", () -> new BlockItem(ModBlocks.WOOL_STAIRS.get(color).get(), new Item.Properties())));
            // A cushion item is built from its color through CushionItem, not from the cushion
            // block holder.
            CUSHIONS.put(color, ITEMS.register(name + "_cushion", () -> new CushionItem(color, new Item.Properties())));
        }
    }

    /**
     * Called once for each tab being built. The functional blocks tab gets every item, while the
     * colored and building blocks tabs get only slabs and stairs, so slabs and stairs appear in
     * three tabs and cushions and the straw bed in one.
     */
    public static void addCreativeTabItems(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            WOOL_SLABS.values().forEach(item -> event.accept(item.get()));
            WOOL_STAIRS.values().forEach(item -> event.accept(item.get()));
            CUSHIONS.values().forEach(item -> event.accept(item.get()));
            event.accept(STRAW_BED.get());
        }

        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS || event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            WOOL_SLABS.values().forEach(item -> event.accept(item.get()));
            WOOL_STAIRS.values().forEach(item -> event.accept(item.get()));
        }
    }

    private ModItems() {
    }
}
