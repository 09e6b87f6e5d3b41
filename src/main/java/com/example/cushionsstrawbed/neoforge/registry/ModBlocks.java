/*
 * Declares every block of the mod in one deferred register: a straw bed, plus a wool slab, wool
 * stairs and a cushion for each dye color, with each family held in a per-color map of holders.
 * Block constructors sit inside suppliers, so no block exists until the register fills the block
 * registry, and the holders cannot be resolved before then. Slabs and stairs take their settings
 * from the matching vanilla wool block through vanillaWool and woolProperties. registerFlammables
 * reads the maps back, so it must run only after registration has finished.
 */
package com.example.cushionsstrawbed.neoforge.registry;

import com.example.cushionsstrawbed.neoforge.block.CushionBlock;
import com.example.cushionsstrawbed.neoforge.block.StrawBedBlock;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    /**
     * Every entry gets the cushionsstrawbed namespace, so a name such as red_wool_slab becomes
     * cushionsstrawbed:red_wool_slab.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "cushionsstrawbed");

    /**
     * The maps are filled by the static block below, which runs after these field initializers;
     * LinkedHashMap keeps iteration in DyeColor.values() order.
     */
    public static final Map<DyeColor, DeferredHolder<Block, Block>> WOOL_SLABS = new LinkedHashMap<>();
    public static final Map<DyeColor, DeferredHolder<Block, Block>> WOOL_STAIRS = new LinkedHashMap<>();
    public static final Map<DyeColor, DeferredHolder<Block, Block>> CUSHIONS = new LinkedHashMap<>();
    public static final DeferredHolder<Block, Block> STRAW_BED = BLOCKS.register("straw_bed", () -> new StrawBedBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_YELLOW)
            .sound(SoundType.GRASS)
            .strength(0.2F)
            .noOcclusion()
            .ignitedByLava()));

    static {
        // Each iteration has its own color variable, so every supplier keeps the color it was
        // registered under instead of sharing the last one.
        for (DyeColor color : DyeColor.values()) {
            String name = color.getName();
            WOOL_SLABS.put(color, BLOCKS.register(name + "_wool_slab", () -> new SlabBlock(woolProperties(color))));
            // Stairs use the matching vanilla wool default state as their base state, so RED pairs
            // with Blocks.RED_WOOL.
            WOOL_STAIRS.put(color, BLOCKS.register(name + "_wool_stairs", () -> new StairBlock(vanillaWool(color).defaultBlockState(), woolProperties(color))));
            // With no collision box, entities pass through cushions, and noOcclusion keeps them
            // from hiding the faces of neighbouring blocks.
            CUSHIONS.put(color, BLOCKS.register(name + "_cushion", () -> new CushionBlock(color, BlockBehaviour.Properties.of()
                    .mapColor(color)
                    .strength(0.4F)
                    .sound(SoundType.WOOL)
                    .noCollission()
                    .noOcclusion())));
        }
    }

    public static Block vanillaWool(DyeColor color) {
        return switch (color) {
            case WHITE -> Blocks.WHITE_WOOL;
            case ORANGE -> Blocks.ORANGE_WOOL;
            case MAGENTA -> Blocks.MAGENTA_WOOL;
            case LIGHT_BLUE -> Blocks.LIGHT_BLUE_WOOL;
            case YELLOW -> Blocks.YELLOW_WOOL;
            case LIME -> Blocks.LIME_WOOL;
            case PINK -> Blocks.PINK_WOOL;
            case GRAY -> Blocks.GRAY_WOOL;
            case LIGHT_GRAY -> Blocks.LIGHT_GRAY_WOOL;
            case CYAN -> Blocks.CYAN_WOOL;
            case PURPLE -> Blocks.PURPLE_WOOL;
            case BLUE -> Blocks.BLUE_WOOL;
            case BROWN -> Blocks.BROWN_WOOL;
            case GREEN -> Blocks.GREEN_WOOL;
            case RED -> Blocks.RED_WOOL;
            case BLACK -> Blocks.BLACK_WOOL;
        };
    }

    /**
     * Copies all of the matching vanilla wool properties, then overrides the map color and sound
     * and sets both hardness and blast resistance to 0.8.
     */
    private static BlockBehaviour.Properties woolProperties(DyeColor color) {
        return BlockBehaviour.Properties.ofFullCopy(vanillaWool(color)).mapColor(color).sound(SoundType.WOOL).strength(0.8F);
    }

    public static void registerFlammables() {
        FireBlock fire = (FireBlock) Blocks.FIRE;
        for (DyeColor color : DyeColor.values()) {
            // Calling get() on a holder fails if the block registry has not been populated yet;
            // the straw bed is left out of this loop.
            fire.setFlammable(WOOL_SLABS.get(color).get(), 30, 60);
            fire.setFlammable(WOOL_STAIRS.get(color).get(), 30, 60);
            fire.setFlammable(CUSHIONS.get(color).get(), 30, 60);
        }
    }

    private ModBlocks() {
    }
}
