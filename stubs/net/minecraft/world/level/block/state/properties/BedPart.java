// Stand-in for Minecraft 1.21.1: only what this mod calls.
package net.minecraft.world.level.block.state.properties;

public enum BedPart {
    HEAD, FOOT
}
