/*
 * Draws each cushion entity with the model baked from ModModelLayers.CUSHION and a texture chosen
 * by the entity's dye colour. render pushes a pose, flips and shifts it, then draws the model into
 * the buffer for the model's own render type. It pops the pose before calling the base renderer,
 * so the flip never reaches anything the base class draws.
 */
package com.example.cushionsstrawbed.neoforge.client;

import com.example.cushionsstrawbed.neoforge.CushionsStrawBedNeoForge;
import com.example.cushionsstrawbed.neoforge.entity.CushionEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class CushionRenderer extends EntityRenderer<CushionEntity> {
    private final CushionModel<CushionEntity> model;

    public CushionRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new CushionModel<>(context.bakeLayer(ModModelLayers.CUSHION));
    }

    @Override
    public void render(CushionEntity entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();
        // Entity models are drawn upside down, so this lays the box from the feet to 0.25 above.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        poseStack.translate(0.0F, -1.5F, 0.0F);
        // The buffer comes from the model's render type for this entity's texture, so a different
        // colour draws into a different buffer.
        this.model.renderToBuffer(poseStack, buffer.getBuffer(this.model.renderType(this.getTextureLocation(entity))), packedLight, OverlayTexture.NO_OVERLAY, -1);
        poseStack.popPose();
        super.render(entity, yaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(CushionEntity entity) {
        // The path follows the colour's name under MOD_ID, so a red cushion reads
        // textures/entity/cushion/red.png, and each colour needs a file there.
        return ResourceLocation.fromNamespaceAndPath(CushionsStrawBedNeoForge.MOD_ID, "textures/entity/cushion/" + entity.getColor().getName() + ".png");
    }
}
