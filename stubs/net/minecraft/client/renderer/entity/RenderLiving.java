// Minecraft 1.7.10 stand-in: a renderer of living entities.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

public abstract class RenderLiving extends Render
{
    public RenderLiving(ModelBase model, float shadowSize)
    {
    }
}
