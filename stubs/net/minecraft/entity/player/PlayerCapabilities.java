// Minecraft 1.7.10 stand-in: a player's capabilities.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
    public boolean field_75102_a;
    public boolean field_75098_d;
}
