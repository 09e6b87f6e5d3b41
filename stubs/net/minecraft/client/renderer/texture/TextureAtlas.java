// Stand-in for Minecraft 1.21.1: only what this mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
    public static final ResourceLocation LOCATION_BLOCKS = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/atlas/blocks.png");
}
