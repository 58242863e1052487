// Minecraft 1.7.10 stand-in: the cause of damage.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource
{
    private final Entity entity;

    /**
     * Keeps only the entity; Minecraft also names the damage type.
     */
    private DamageSource(Entity entity)
    {
        this.entity = entity;
    }

    public Entity func_76346_g()
    {
        return entity;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob)
    {
        return new DamageSource(mob);
    }

    public static DamageSource func_76365_a(EntityPlayer player)
    {
        return new DamageSource(player);
    }
}
