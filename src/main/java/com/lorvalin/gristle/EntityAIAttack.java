/*
 * Attack behaviour for an aggressive gristle. Both the start and continue checks defer to
 * hasValidTarget, which also passes null to func_70624_b when a player has field_75102_a set or
 * leaves isWithinStalkingRange. Each tick it paths to the target at most once per 10 ticks while
 * out of reach and clears the path once in reach. It calls func_70652_k when the target is in
 * reach, func_70685_l holds and the 10-tick cooldown has expired.
 */
package com.lorvalin.gristle;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAIAttack extends EntityAIBase
{
    private final EntityGristle gristle;
    private int attackCooldown;
    private int repathDelay;

    public EntityAIAttack(EntityGristle gristle)
    {
        this.gristle = gristle;
        func_75248_a(3); //AI_MASK_MOVEMENT (1) + AI_MASK_LOOK (2)
    }

    @Override
    public boolean func_75250_a()
    {
        return hasValidTarget();
    }

    @Override
    public boolean func_75253_b()
    {
        return hasValidTarget();
    }

    @Override
    public void func_75249_e()
    {
        // Both counters start at zero, so the first tick may repath and attack at once.
        attackCooldown = 0;
        repathDelay = 0;
    }

    @Override
    public void func_75251_c()
    {
        gristle.func_70661_as().func_75499_g();
        // Fast movement is dropped, but speed stays raised while isAggressive holds, per
        // updateMovementSpeed.
        gristle.setFastMovement(false);
        repathDelay = 0;
    }

    @Override
    public void func_75246_d()
    {
        EntityLivingBase target = gristle.func_70638_az();
        gristle.func_70671_ap().func_75651_a(target, 30.0F, gristle.func_70646_bf());

        if (repathDelay > 0)
        {
            repathDelay--;
        }

        double attackReachSquared = getAttackReachSquared(target);
        if (gristle.func_70068_e(target) > attackReachSquared)
        {
            if (repathDelay <= 0)
            {
                gristle.func_70661_as().func_75497_a(target, 1.0D);
                repathDelay = 10;
            }
        }
        else
        {
            gristle.func_70661_as().func_75499_g();
        }

        if (attackCooldown > 0)
        {
            attackCooldown--;
        }

        // Distance is read again after movement; since the cooldown is decremented first and reset
        // to 10, hits land at most once every 10 ticks.
        if (attackCooldown <= 0 && gristle.func_70068_e(target) <= attackReachSquared && gristle.func_70685_l(target))
        {
            gristle.func_70652_k(target);
            attackCooldown = 10;
        }
    }

    private boolean hasValidTarget()
    {
        EntityLivingBase target = gristle.func_70638_az();
        if (!gristle.isAggressive() || target == null || !target.func_70089_S())
        {
            return false;
        }

        if (target instanceof EntityPlayer && ((EntityPlayer)target).field_71075_bZ.field_75102_a)
        {
            gristle.func_70624_b(null);
            return false;
        }

        if (!gristle.isWithinStalkingRange(target))
        {
            gristle.func_70624_b(null);
            return false;
        }

        return true;
    }

    private double getAttackReachSquared(EntityLivingBase target)
    {
        float reach = gristle.field_70130_N * 2.0F;
        // The target's value is added unsquared: with field_70130_N of 0.6 on both, reach is 1.2
        // and the result is 1.44 + 0.6 = 2.04.
        return reach * reach + target.field_70130_N;
    }
}
