// Minecraft 1.7.10 stand-in: a thing in the world.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity
{
    private static int nextId;
    private final int id = nextId++;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70177_z;
    public float field_70125_A;
    public World field_70170_p;
    public AxisAlignedBB field_70121_D;
    public float field_70130_N;
    public float field_70131_O;
    protected DataWatcher field_70180_af = new DataWatcher();

    public Entity(World world)
    {
        field_70170_p = world;
        func_70105_a(0.6F, 1.8F);
        func_70088_a();
    }

    protected void func_70088_a()
    {
    }

    protected void func_70105_a(float width, float height)
    {
        field_70130_N = width;
        field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z)
    {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        double half = field_70130_N / 2.0D;
        field_70121_D = AxisAlignedBB.func_72330_a(x - half, y, z - half, x + half, y + field_70131_O, z + half);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        func_70107_b(x, y, z);
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public double func_70068_e(Entity entity)
    {
        double x = field_70165_t - entity.field_70165_t;
        double y = field_70163_u - entity.field_70163_u;
        double z = field_70161_v - entity.field_70161_v;
        return x * x + y * y + z * z;
    }

    public float func_70032_d(Entity entity)
    {
        return (float)Math.sqrt(func_70068_e(entity));
    }

    /**
     * Always true here, unlike Minecraft, which answers false once the entity is marked dead.
     */
    public boolean func_70089_S()
    {
        return true;
    }

    public int func_145782_y()
    {
        return id;
    }

    public float func_70047_e()
    {
        return field_70131_O * 0.85F;
    }

    public void func_85030_a(String name, float volume, float pitch)
    {
        field_70170_p.func_72956_a(this, name, volume, pitch);
    }

    public boolean func_70097_a(DamageSource source, float amount)
    {
        return false;
    }

    public void func_70014_b(NBTTagCompound compound)
    {
    }

    public void func_70037_a(NBTTagCompound compound)
    {
    }

    /**
     * Empty here, unlike Minecraft, where the base update does the entity's per-tick upkeep.
     */
    public void func_70071_h_()
    {
    }
}
