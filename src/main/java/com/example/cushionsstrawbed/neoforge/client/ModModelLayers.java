/*
 * Holds the cushion's model layer location ("cushion", layer "main"), the shared key under which
 * the layer definition is registered and looked up.
 */
package com.example.cushionsstrawbed.neoforge.client;

import com.example.cushionsstrawbed.neoforge.CushionsStrawBedNeoForge;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public final class ModModelLayers {
    public static final ModelLayerLocation CUSHION = new ModelLayerLocation(
        ResourceLocation.fromNamespaceAndPath(CushionsStrawBedNeoForge.MOD_ID, "cushion"),
        "main"
    );

    private ModModelLayers() {
    }
}
