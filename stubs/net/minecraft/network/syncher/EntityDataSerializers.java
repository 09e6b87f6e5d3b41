// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.syncher;

import net.minecraft.core.*;

public final class EntityDataSerializers {
    /**
     * Unlike Minecraft's serializers, these encode nothing.
     */
    public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>() { };
    public static final EntityDataSerializer<BlockPos> BLOCK_POS = new EntityDataSerializer<>() { };
}
