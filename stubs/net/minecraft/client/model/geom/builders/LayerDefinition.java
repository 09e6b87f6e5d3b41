// Stand-in for Minecraft 1.21.1: only what this mod calls.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    private LayerDefinition() {
    }

    public static LayerDefinition create(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition();
    }

    public ModelPart bakeRoot() {
        return new ModelPart();
    }
}
