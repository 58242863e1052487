// Minecraft 1.7.10 stand-in: an entity model.
package net.minecraft.client.model;

public abstract class ModelBase
{
}
