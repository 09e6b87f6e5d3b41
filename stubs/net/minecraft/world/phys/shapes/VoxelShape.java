// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.phys.*;

public final class VoxelShape {
    private final List<AABB> boxes;
    VoxelShape(List<AABB> boxes) { this.boxes = boxes; }
    public boolean isEmpty() { return this.boxes.isEmpty(); }
    /**
     * Gives the stored list itself, which may be immutable, unlike Minecraft, which builds a new
     * list.
     */
    public List<AABB> toAabbs() { return this.boxes; }

    public double max(Direction.Axis axis) {
        return this.boxes.stream().mapToDouble(box -> axis == Direction.Axis.X ? box.maxX : axis == Direction.Axis.Y ? box.maxY : box.maxZ).max().orElse(Double.NEGATIVE_INFINITY);
    }
}
