/*
 * Draws the cushion entity as one textured box, 16 by 4 by 16 pixels, built vertex by vertex
 * instead of from baked model parts. The layer definition is an empty 64×64 mesh, and the
 * constructor ignores its root. renderToBuffer emits the two horizontal faces and then calls side
 * four times. side picks a texture column and passes the face to quad, which writes four vertices
 * through vertex. Each vertex carries the caller's light, overlay, colour and a normal shared by
 * its face.
 */
package com.example.cushionsstrawbed.neoforge.client;

import com.example.cushionsstrawbed.neoforge.entity.CushionEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

public class CushionModel<T extends CushionEntity> extends EntityModel<T> {
    /**
     * Box bounds in model units (pixels divided by 16): X and Z span -0.5 to 0.5, a full block
     * width, and Y spans 1.25 to 1.5, a layer 4 pixels thick.
     */
    private static final float MIN_X = -8.0F / 16.0F;
    private static final float MAX_X = 8.0F / 16.0F;
    private static final float MIN_Y = 20.0F / 16.0F;
    private static final float MAX_Y = 24.0F / 16.0F;
    private static final float MIN_Z = -8.0F / 16.0F;
    private static final float MAX_Z = 8.0F / 16.0F;

    /**
     * Texture coordinates as fractions of the 64-pixel sheet: the two 16×16 caps sit side by side
     * in the top row at U 16–32 and U 32–48, V 0–16, and the 4-pixel side strips lie just below at
     * V 16–20.
     */
    private static final float TOP_U0 = 16.0F / 64.0F;
    private static final float TOP_U1 = 32.0F / 64.0F;
    private static final float BOTTOM_U0 = 32.0F / 64.0F;
    private static final float BOTTOM_U1 = 48.0F / 64.0F;
    private static final float CAP_V0 = 0.0F;
    private static final float CAP_V1 = 16.0F / 64.0F;
    private static final float SIDE_V0 = 16.0F / 64.0F;
    private static final float SIDE_V1 = 20.0F / 64.0F;

    public CushionModel(ModelPart root) {
    }

    /**
     * The mesh is empty and only fixes the layer's texture size at 64×64, because all geometry
     * comes from renderToBuffer.
     */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.create(new MeshDefinition(), 64, 64);
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    // The cushion is drawn by hand as a flat box: bottom face, top face, then the four sides.
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        // The pose transforms both positions and normals, so the box follows whatever translation
        // and rotation the renderer has already applied.
        PoseStack.Pose pose = poseStack.last();
        quad(pose, buffer, packedLight, packedOverlay, color,
            MIN_X, MIN_Y, MAX_Z, TOP_U0, CAP_V1,
            MAX_X, MIN_Y, MAX_Z, TOP_U1, CAP_V1,
            MAX_X, MIN_Y, MIN_Z, TOP_U1, CAP_V0,
            MIN_X, MIN_Y, MIN_Z, TOP_U0, CAP_V0,
            0.0F, -1.0F, 0.0F
        );
        quad(pose, buffer, packedLight, packedOverlay, color,
            MIN_X, MAX_Y, MIN_Z, BOTTOM_U0, CAP_V0,
            MAX_X, MAX_Y, MIN_Z, BOTTOM_U1, CAP_V0,
            MAX_X, MAX_Y, MAX_Z, BOTTOM_U1, CAP_V1,
            MIN_X, MAX_Y, MAX_Z, BOTTOM_U0, CAP_V1,
            0.0F, 1.0F, 0.0F
        );
        // The four calls walk the perimeter, each starting at the corner where the previous one
        // ended: along MIN_Z, then along MAX_X, back along MAX_Z, and finally along MIN_X.
        side(pose, buffer, packedLight, packedOverlay, color, 0, MIN_X, MIN_Y, MIN_Z, MAX_X, MAX_Y, MIN_Z, 0.0F, 0.0F, -1.0F);
        side(pose, buffer, packedLight, packedOverlay, color, 1, MAX_X, MIN_Y, MIN_Z, MAX_X, MAX_Y, MAX_Z, 1.0F, 0.0F, 0.0F);
        side(pose, buffer, packedLight, packedOverlay, color, 2, MAX_X, MIN_Y, MAX_Z, MIN_X, MAX_Y, MAX_Z, 0.0F, 0.0F, 1.0F);
        side(pose, buffer, packedLight, packedOverlay, color, 3, MIN_X, MIN_Y, MAX_Z, MIN_X, MAX_Y, MIN_Z, -1.0F, 0.0F, 0.0F);
    }

    private static void side(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay, int color, int sideIndex, float x0, float y0, float z0, float x1, float y1, float z1, float normalX, float normalY, float normalZ) {
        // Each side takes the next 16-pixel column of the strip; for sideIndex 2, u0 = 32/64 = 0.5
        // and u1 = 48/64 = 0.75.
        float u0 = sideIndex * 16.0F / 64.0F;
        float u1 = (sideIndex + 1) * 16.0F / 64.0F;
        // Corners go bottom-start, bottom-end, top-end, top-start, so all four sides share the
        // same winding.
        quad(pose, buffer, packedLight, packedOverlay, color,
            x0, y0, z0, u0, SIDE_V0,
            x1, y0, z1, u1, SIDE_V0,
            x1, y1, z1, u1, SIDE_V1,
            x0, y1, z0, u0, SIDE_V1,
            normalX, normalY, normalZ
        );
    }

    private static void quad(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay, int color,
                             float x0, float y0, float z0, float u0, float v0,
                             float x1, float y1, float z1, float u1, float v1,
                             float x2, float y2, float z2, float u2, float v2,
                             float x3, float y3, float z3, float u3, float v3,
                             float normalX, float normalY, float normalZ) {
        // All four vertices get the same normal, which gives each face flat shading.
        vertex(pose, buffer, packedLight, packedOverlay, color, x0, y0, z0, u0, v0, normalX, normalY, normalZ);
        vertex(pose, buffer, packedLight, packedOverlay, color, x1, y1, z1, u1, v1, normalX, normalY, normalZ);
        vertex(pose, buffer, packedLight, packedOverlay, color, x2, y2, z2, u2, v2, normalX, normalY, normalZ);
        vertex(pose, buffer, packedLight, packedOverlay, color, x3, y3, z3, u3, v3, normalX, normalY, normalZ);
    }

    private static void vertex(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay, int color, float x, float y, float z, float u, float v, float normalX, float normalY, float normalZ) {
        buffer.addVertex(pose, x, y, z)
            .setColor(color)
            .setUv(u, v)
            .setOverlay(packedOverlay)
            .setLight(packedLight)
            .setNormal(pose, normalX, normalY, normalZ);
    }
}
