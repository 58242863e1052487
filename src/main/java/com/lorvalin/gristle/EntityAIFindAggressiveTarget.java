/*
 * Target finder with two modes. While calm it takes the nearest villager from findNearestVillager
 * and, on start, turns the gristle aggressive with sound before passing it to func_70624_b. While
 * aggressive it keeps a live target inside isWithinStalkingRange, and otherwise clears it and
 * takes findNearestAggressiveTarget.
 */
package com.lorvalin.gristle;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

public class EntityAIFindAggressiveTarget extends EntityAIBase
{
    private final EntityGristle gristle;
    private EntityLivingBase candidate;

    public EntityAIFindAggressiveTarget(EntityGristle gristle)
    {
        this.gristle = gristle;
    }

    @Override
    public boolean func_75250_a()
    {
        candidate = null;

        if (!gristle.isAggressive())
        {
            candidate = gristle.findNearestVillager();
            return candidate != null;
        }

        EntityLivingBase currentTarget = gristle.func_70638_az();
        // Returning false keeps the current target; nothing replaces it while it stays valid.
        if (currentTarget != null && currentTarget.func_70089_S() && gristle.isWithinStalkingRange(currentTarget))
        {
            return false;
        }

        gristle.func_70624_b(null);
        candidate = gristle.findNearestAggressiveTarget();
        return candidate != null;
    }

    @Override
    public void func_75249_e()
    {
        if (!gristle.isAggressive())
        {
            gristle.setAggressive(true, true);
        }

        gristle.func_70624_b(candidate);
    }
}
