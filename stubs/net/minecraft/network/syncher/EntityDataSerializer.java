// Stand-in for Minecraft 1.21.1: only what this mod calls.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
