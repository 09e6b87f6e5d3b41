// Stand-in for Minecraft 1.21.1: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block AIR = new Block(Properties.of().noCollission());
    public static final Block STONE = new Block(Properties.of());
    public static final Block FIRE = new FireBlock(Properties.of().noCollission());
    public static final Block WHITE_WOOL = new Block(Properties.of());
    public static final Block ORANGE_WOOL = new Block(Properties.of());
    public static final Block MAGENTA_WOOL = new Block(Properties.of());
    public static final Block LIGHT_BLUE_WOOL = new Block(Properties.of());
    public static final Block YELLOW_WOOL = new Block(Properties.of());
    public static final Block LIME_WOOL = new Block(Properties.of());
    public static final Block PINK_WOOL = new Block(Properties.of());
    public static final Block GRAY_WOOL = new Block(Properties.of());
    public static final Block LIGHT_GRAY_WOOL = new Block(Properties.of());
    public static final Block CYAN_WOOL = new Block(Properties.of());
    public static final Block PURPLE_WOOL = new Block(Properties.of());
    public static final Block BLUE_WOOL = new Block(Properties.of());
    public static final Block BROWN_WOOL = new Block(Properties.of());
    public static final Block GREEN_WOOL = new Block(Properties.of());
    public static final Block RED_WOOL = new Block(Properties.of());
    public static final Block BLACK_WOOL = new Block(Properties.of());

    private Blocks() {
    }
}
