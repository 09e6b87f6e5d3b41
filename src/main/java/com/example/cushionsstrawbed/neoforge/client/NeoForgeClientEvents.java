/*
 * Client-only mod-bus subscriber that registers the cushion's layer definition, binds renderers to
 * the two entity types and gives the straw bed block a cutout render layer.
 */
package com.example.cushionsstrawbed.neoforge.client;

import com.example.cushionsstrawbed.neoforge.CushionsStrawBedNeoForge;
import com.example.cushionsstrawbed.neoforge.entity.SeatEntity;
import com.example.cushionsstrawbed.neoforge.registry.ModBlocks;
import com.example.cushionsstrawbed.neoforge.registry.ModEntities;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = CushionsStrawBedNeoForge.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class NeoForgeClientEvents {
    private NeoForgeClientEvents() {
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Pairs the layer location with the empty-mesh factory, so the layer can later be baked
        // under that same location.
        event.registerLayerDefinition(ModModelLayers.CUSHION, CushionModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.CUSHION.get(), CushionRenderer::new);
        // Every entity type needs a renderer on the client, so the seat gets one even though it
        // draws nothing.
        event.registerEntityRenderer(ModEntities.SEAT.get(), InvisibleSeatRenderer::new);
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // enqueueWork moves the call onto the main thread after parallel client setup; cutout
        // discards fully transparent texels instead of blending them.
        event.enqueueWork(() -> ItemBlockRenderTypes.setRenderLayer(ModBlocks.STRAW_BED.get(), RenderType.cutout()));
    }

    // Seat entities only exist to be ridden and are never drawn.
    private static final class InvisibleSeatRenderer extends EntityRenderer<SeatEntity> {
        private InvisibleSeatRenderer(EntityRendererProvider.Context context) {
            super(context);
        }

        @Override
        public void render(SeatEntity entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        }

        @Override
        public ResourceLocation getTextureLocation(SeatEntity entity) {
            // Only satisfies the abstract method; because render is empty, this renderer draws
            // nothing with the texture.
            return TextureAtlas.LOCATION_BLOCKS;
        }
    }
}
