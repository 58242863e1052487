// Forge 1.7.10 stand-in: posted as the overlay is drawn.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event
{
    public final ScaledResolution resolution;
    public final ElementType type;

    public RenderGameOverlayEvent(ScaledResolution resolution, ElementType type)
    {
        this.resolution = resolution;
        this.type = type;
    }

    /**
     * Only two of Forge's element types are present here.
     */
    public static enum ElementType
    {
        ALL,
        HOTBAR
    }

    public static class Post extends RenderGameOverlayEvent
    {
        public Post(ScaledResolution resolution, ElementType type)
        {
            super(resolution, type);
        }
    }
}
