// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.*;

public class TextureAtlas {
    public static final ResourceLocation LOCATION_BLOCKS = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/atlas/blocks.png");
}
