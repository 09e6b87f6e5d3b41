// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state.properties;

public class Property<T extends Comparable<T>> {
    /**
     * The name is dropped in this stub, unlike Minecraft, which keeps it for getName.
     */
    public Property(String name) { }
}
