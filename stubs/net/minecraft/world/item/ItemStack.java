// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    /**
     * Empty stacks give null here; Minecraft gives AIR.
     */
    public Item getItem() { return this.item; }
    public int getCount() { return this.count; }
    public void shrink(int amount) { this.count -= amount; }
}
