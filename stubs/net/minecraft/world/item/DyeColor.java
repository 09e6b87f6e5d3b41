// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import java.util.*;

public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;
    public int getId() { return this.ordinal(); }
    public String getName() { return this.name().toLowerCase(Locale.ROOT); }
    /**
     * Out-of-range ids throw here; Minecraft returns WHITE.
     */
    public static DyeColor byId(int id) { return values()[id]; }
}
