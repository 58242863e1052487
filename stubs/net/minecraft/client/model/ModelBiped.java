// Minecraft 1.7.10 stand-in: the two-legged model.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase
{
}
