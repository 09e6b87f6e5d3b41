// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;

public class Item {
    /**
     * Properties are ignored here; Minecraft reads them into the item.
     */
    public Item(Properties properties) { }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public static class Properties { }
}
