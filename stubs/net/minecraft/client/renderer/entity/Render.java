// Minecraft 1.7.10 stand-in: binds an entity's texture; draws nothing.
package net.minecraft.client.renderer.entity;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render
{
    public ResourceLocation boundTexture;

    protected abstract ResourceLocation func_110775_a(Entity entity);

    /**
     * Unlike Minecraft, draws nothing; it only reads the texture image and records it.
     */
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        ResourceLocation texture = func_110775_a(entity);
        try
        {
            ImageIO.read(Render.class.getResource("/assets/" + texture.toString().replace(':', '/')));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        boundTexture = texture;
    }
}
