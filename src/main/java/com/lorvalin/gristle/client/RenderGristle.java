/*
 * Draws the Gristle as a biped model with a 0.5 shadow size and one fixed texture.
 */
package com.lorvalin.gristle.client;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Renders the Gristle with a ModelBiped and the gristle:textures/entity/gristle.png texture.
 */
public class RenderGristle extends RenderLiving {

    /**
     * Built once and returned for every Gristle, whatever its state.
     */
    private static final ResourceLocation TEXTURE =
        new ResourceLocation("gristle", "textures/entity/gristle.png");

    public RenderGristle() {
        super(new ModelBiped(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return TEXTURE;
    }
}
