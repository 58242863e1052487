// Minecraft 1.7.10 stand-in: turns a head; nothing here.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;

public class EntityLookHelper
{
    public void func_75651_a(Entity entity, float yawSpeed, float pitchSpeed)
    {
    }
}
