// Minecraft 1.7.10 stand-in: an attribute.
package net.minecraft.entity.ai.attributes;

public class IAttribute
{
    public final double defaultValue;

    public IAttribute(double defaultValue)
    {
        this.defaultValue = defaultValue;
    }
}
