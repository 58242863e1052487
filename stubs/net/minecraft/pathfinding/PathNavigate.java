// Minecraft 1.7.10 stand-in: moves an entity straight to its destination.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.Vec3;

public class PathNavigate
{
    private final EntityLiving entity;
    private Vec3 destination;
    private double speed;

    public PathNavigate(EntityLiving entity)
    {
        this.entity = entity;
    }

    /**
     * The door and water settings are ignored here, unlike Minecraft, whose path finder uses them.
     */
    public void func_75491_a(boolean breakDoors)
    {
    }

    public void func_75490_c(boolean avoidsWater)
    {
    }

    public void func_75498_b(boolean enterDoors)
    {
    }

    /**
     * Always true and plans no path, unlike Minecraft, which returns false when no path is found.
     */
    public boolean func_75492_a(double x, double y, double z, double speed)
    {
        destination = Vec3.func_72443_a(x, y, z);
        this.speed = speed;
        return true;
    }

    public boolean func_75497_a(Entity target, double speed)
    {
        return func_75492_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
    }

    public void func_75499_g()
    {
        destination = null;
    }

    public void func_75501_e()
    {
        if (destination == null)
        {
            return;
        }

        double step = entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() * speed;
        double x = destination.field_72450_a - entity.field_70165_t;
        double y = destination.field_72448_b - entity.field_70163_u;
        double z = destination.field_72449_c - entity.field_70161_v;
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length <= step)
        {
            entity.func_70107_b(destination.field_72450_a, destination.field_72448_b, destination.field_72449_c);
            destination = null;
            return;
        }

        entity.func_70107_b(entity.field_70165_t + x * step / length, entity.field_70163_u + y * step / length, entity.field_70161_v + z * step / length);
    }
}
