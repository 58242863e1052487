/*
 * Calm-state target finder that runs only when the gristle is not aggressive and has no target. It
 * scans the world's player list for the closest player within playerDetectionRange that is not
 * flagged by field_75102_a and passes func_70685_l, then hands that player to setStalkTarget on
 * start.
 */
package com.lorvalin.gristle;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAIFindStalkTarget extends EntityAIBase
{
    private final EntityGristle gristle;
    private EntityPlayer candidate;

    public EntityAIFindStalkTarget(EntityGristle gristle)
    {
        this.gristle = gristle;
    }

    @Override
    public boolean func_75250_a()
    {
        candidate = null;

        if (gristle.isAggressive() || gristle.func_70638_az() != null)
        {
            return false;
        }

        double maxRangeSq = (double)GristleMod.playerDetectionRange * GristleMod.playerDetectionRange;
        double closestDistSq = Double.MAX_VALUE;

        for (Object obj : gristle.field_70170_p.field_73010_i)
        {
            if (!(obj instanceof EntityPlayer))
            {
                continue;
            }

            EntityPlayer player = (EntityPlayer)obj;
            if (!player.func_70089_S() || player.field_71075_bZ.field_75102_a)
            {
                continue;
            }

            double distSq = gristle.func_70068_e(player);
            // Squared distances are compared, e.g. range 32 gives 1024; strict < keeps the first
            // player found when two are equally close.
            if (distSq <= maxRangeSq && distSq < closestDistSq && gristle.func_70685_l(player))
            {
                closestDistSq = distSq;
                candidate = player;
            }
        }

        return candidate != null;
    }

    @Override
    public void func_75249_e()
    {
        gristle.setStalkTarget(candidate);
    }
}
