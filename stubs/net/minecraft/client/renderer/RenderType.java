// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer;

import net.minecraft.resources.*;

public record RenderType(String name, ResourceLocation texture) {
    @Override
    public String toString() { return this.name; }
    /**
     * A new value each call, unlike Minecraft's shared instance.
     */
    public static RenderType cutout() { return new RenderType("cutout", null); }
    public static RenderType entityCutoutNoCull(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
}
