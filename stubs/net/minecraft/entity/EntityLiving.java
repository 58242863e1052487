// Minecraft 1.7.10 stand-in: a living entity with AI.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
    public EntityAITasks field_70714_bg = new EntityAITasks();
    public EntityAITasks field_70715_bh = new EntityAITasks();
    private final PathNavigate navigator = new PathNavigate(this);
    private final EntityLookHelper lookHelper = new EntityLookHelper();
    private EntityLivingBase attackTarget;

    public EntityLiving(World world)
    {
        super(world);
    }

    public PathNavigate func_70661_as()
    {
        return navigator;
    }

    public EntityLookHelper func_70671_ap()
    {
        return lookHelper;
    }

    public EntityLivingBase func_70638_az()
    {
        return attackTarget;
    }

    public void func_70624_b(EntityLivingBase target)
    {
        attackTarget = target;
    }

    public int func_70646_bf()
    {
        return 40;
    }

    protected String func_70639_aQ()
    {
        return null;
    }

    @Override
    public void func_70071_h_()
    {
        // Unlike Minecraft, an update here is only the AI tick, and it does nothing while
        // func_70650_aV is false.
        if (func_70650_aV())
        {
            field_70715_bh.func_75774_a();
            field_70714_bg.func_75774_a();
            navigator.func_75501_e();
        }
    }
}
