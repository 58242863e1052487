// Minecraft 1.7.10 stand-in: swimming; never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase
{
    public EntityAISwimming(EntityLiving entity)
    {
    }

    @Override
    public boolean func_75250_a()
    {
        return false;
    }
}
