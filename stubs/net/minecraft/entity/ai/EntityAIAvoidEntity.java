// Minecraft 1.7.10 stand-in: flees the nearest entity of a class.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;

public class EntityAIAvoidEntity extends EntityAIBase
{
    private final EntityCreature entity;
    private final Class avoidedClass;
    private final float distance;
    private final double farSpeed;
    private Entity closest;

    /**
     * Ignores nearSpeed, unlike Minecraft, which switches to it once the avoided entity is within
     * 7 blocks.
     */
    public EntityAIAvoidEntity(EntityCreature entity, Class avoidedClass, float distance, double farSpeed, double nearSpeed)
    {
        this.entity = entity;
        this.avoidedClass = avoidedClass;
        this.distance = distance;
        this.farSpeed = farSpeed;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a()
    {
        closest = null;
        for (Entity other : entity.field_70170_p.field_72996_f)
        {
            if (avoidedClass.isInstance(other) && entity.func_70032_d(other) < distance && (closest == null || entity.func_70068_e(other) < entity.func_70068_e(closest)))
            {
                closest = other;
            }
        }
        return closest != null;
    }

    @Override
    public void func_75246_d()
    {
        double x = entity.field_70165_t - closest.field_70165_t;
        double z = entity.field_70161_v - closest.field_70161_v;
        double length = Math.max(0.001D, Math.sqrt(x * x + z * z));
        entity.func_70661_as().func_75492_a(closest.field_70165_t + x / length * distance, entity.field_70163_u, closest.field_70161_v + z / length * distance, farSpeed);
    }
}
