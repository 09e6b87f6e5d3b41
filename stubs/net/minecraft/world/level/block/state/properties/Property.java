// Stand-in for Minecraft 1.21.1: only what this mod calls.
package net.minecraft.world.level.block.state.properties;

public class Property<T extends Comparable<T>> {
    private final String name;

    public Property(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
