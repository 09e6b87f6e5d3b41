// Stand-in for Minecraft 1.21.1.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();
    public PoseStack() { this.poses.addLast(new Pose(new Matrix4f(), new Matrix3f())); }
    public void pushPose() { this.poses.addLast(new Pose(new Matrix4f(this.last().pose()), new Matrix3f(this.last().normal()))); }
    public void popPose() { this.poses.removeLast(); }
    public Pose last() { return this.poses.getLast(); }
    public void translate(float x, float y, float z) { this.last().pose().translate(x, y, z); }

    public void scale(float x, float y, float z) {
        this.last().pose().scale(x, y, z);
        // Minecraft leaves normals alone for equal positive factors; this always divides them.
        this.last().normal().scale(1.0F / x, 1.0F / y, 1.0F / z);
    }

    public record Pose(Matrix4f pose, Matrix3f normal) { }
}
