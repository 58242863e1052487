// Minecraft 1.7.10 stand-in: spawn kinds.
package net.minecraft.entity;

public enum EnumCreatureType
{
    monster
}
