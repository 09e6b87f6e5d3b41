// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block AIR = new Block(Properties.of().noCollission());
    public static final Block FIRE = new FireBlock(Properties.of().noCollission());
    public static final Block WHITE_WOOL = wool(), ORANGE_WOOL = wool(), MAGENTA_WOOL = wool(), LIGHT_BLUE_WOOL = wool(), YELLOW_WOOL = wool(),
            LIME_WOOL = wool(), PINK_WOOL = wool(), GRAY_WOOL = wool(), LIGHT_GRAY_WOOL = wool(), CYAN_WOOL = wool(), PURPLE_WOOL = wool(),
            BLUE_WOOL = wool(), BROWN_WOOL = wool(), GREEN_WOOL = wool(), RED_WOOL = wool(), BLACK_WOOL = wool();
    /**
     * Plain here; Minecraft's wool has wool sound, strength 0.8 and lava ignition.
     */
    private static Block wool() { return new Block(Properties.of()); }
}
