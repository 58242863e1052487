/*
 * Stalking behaviour for a calm gristle whose target is a live player in isWithinStalkingRange;
 * when that stops holding, the continue check calls clearStalkTarget. Each tick it counts
 * consecutive ticks of isPlayerLookingAt into a 0–100 look progress. It turns aggressive after
 * lookAggressionTicks of looking or once within aggressionDistance. Otherwise it runs to a player
 * beyond chaseDistance, halts near stalkingDistance, and walks toward or away from the player,
 * repathing at most once per 10 ticks.
 */
package com.lorvalin.gristle;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAIStalk extends EntityAIBase
{
    private final EntityGristle gristle;
    private int lookTicks;
    private int repathDelay;

    public EntityAIStalk(EntityGristle gristle)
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
        if (!hasValidTarget())
        {
            // Clearing lets EntityAIFindStalkTarget pick again; clearStalkTarget keeps the target
            // if the gristle turned aggressive.
            gristle.clearStalkTarget();
            return false;
        }

        return true;
    }

    @Override
    public void func_75249_e()
    {
        lookTicks = 0;
        gristle.setLookProgress(0);
        repathDelay = 0;
    }

    @Override
    public void func_75251_c()
    {
        gristle.func_70661_as().func_75499_g();
        gristle.setFastMovement(false);
        gristle.setLookProgress(0);
        lookTicks = 0;
        repathDelay = 0;
    }

    @Override
    public void func_75246_d()
    {
        EntityPlayer target = getTarget();
        if (target == null)
        {
            return;
        }

        if (repathDelay > 0)
        {
            repathDelay--;
        }

        gristle.func_70671_ap().func_75651_a(target, 10.0F, gristle.func_70646_bf());

        if (gristle.isPlayerLookingAt(target))
        {
            lookTicks++;
            // Integer percent of the threshold: with lookAggressionTicks 100, 40 ticks gives 40.
            gristle.setLookProgress(lookTicks * 100 / GristleMod.lookAggressionTicks);
        }
        else
        {
            // Any look away restarts the count, so looking must be unbroken.
            lookTicks = 0;
            gristle.setLookProgress(0);
        }

        if (lookTicks >= GristleMod.lookAggressionTicks ||
            gristle.func_70032_d(target) <= GristleMod.aggressionDistance)
        {
            // Aggression makes hasValidTarget fail, which ends this task and leaves the target for
            // EntityAIAttack.
            gristle.setAggressive(true, true);
            return;
        }

        double distance = gristle.func_70032_d(target);

        if (distance > GristleMod.chaseDistance)
        {
            gristle.setFastMovement(true);
            if (repathDelay <= 0)
            {
                gristle.func_70661_as().func_75497_a(target, 1.0D);
                repathDelay = 10;
            }
            return;
        }

        gristle.setFastMovement(false);

        // A 0.35 band stops movement instead of constantly correcting; with stalkingDistance 6.7
        // it halts between 6.35 and 7.05.
        if (Math.abs(distance - GristleMod.stalkingDistance) <= 0.35D)
        {
            gristle.func_70661_as().func_75499_g();
            return;
        }

        if (distance > GristleMod.stalkingDistance)
        {
            moveToStalkingDistance(target);
        }
        else
        {
            moveAwayFromTarget(target);
        }
    }

    private boolean hasValidTarget()
    {
        if (gristle.isAggressive())
        {
            return false;
        }

        EntityPlayer target = getTarget();
        return target != null && target.func_70089_S() && gristle.isWithinStalkingRange(target);
    }

    private EntityPlayer getTarget()
    {
        return gristle.func_70638_az() instanceof EntityPlayer ? (EntityPlayer)gristle.func_70638_az() : null;
    }

    private void moveToStalkingDistance(EntityPlayer target)
    {
        if (repathDelay > 0)
        {
            return;
        }

        repathDelay = 10;
        // The destination is stalkingDistance from the player along the horizontal
        // player-to-gristle line; a gristle 10 blocks east of the player, with 6.7, aims 6.7
        // blocks east of the player.
        double x = gristle.field_70165_t - target.field_70165_t;
        double z = gristle.field_70161_v - target.field_70161_v;
        double horizontalDistance = Math.sqrt(x * x + z * z);

        // When horizontally on top of the player, +x is used as the direction so the division
        // never divides by zero.
        if (horizontalDistance < 0.001D)
        {
            x = 1.0D;
            z = 0.0D;
            horizontalDistance = 1.0D;
        }

        double desiredDistance = GristleMod.stalkingDistance;
        double destinationX = target.field_70165_t + (x / horizontalDistance) * desiredDistance;
        double destinationZ = target.field_70161_v + (z / horizontalDistance) * desiredDistance;
        gristle.func_70661_as().func_75492_a(destinationX, gristle.field_70163_u, destinationZ, 1.0D);
    }

    private void moveAwayFromTarget(EntityPlayer target)
    {
        if (repathDelay > 0)
        {
            return;
        }

        repathDelay = 10;
        double x = gristle.field_70165_t - target.field_70165_t;
        double z = gristle.field_70161_v - target.field_70161_v;
        double horizontalDistance = Math.sqrt(x * x + z * z);

        if (horizontalDistance < 0.001D)
        {
            x = 1.0D;
            z = 0.0D;
            horizontalDistance = 1.0D;
        }

        // Unlike moveToStalkingDistance, the 4-block step starts from the gristle's own position,
        // heading away from the player.
        double destinationX = gristle.field_70165_t + (x / horizontalDistance) * 4.0D;
        double destinationZ = gristle.field_70161_v + (z / horizontalDistance) * 4.0D;
        gristle.func_70661_as().func_75492_a(destinationX, gristle.field_70163_u, destinationZ, 1.0D);
    }
}
