// Minecraft 1.7.10 stand-in: a living entity.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
    private float health;

    public EntityLivingBase(World world)
    {
        super(world);
        func_110147_ax();
        health = (float)func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    protected void func_110147_ax()
    {
    }

    public IAttributeInstance func_110148_a(IAttribute attribute)
    {
        if (!attributes.containsKey(attribute))
        {
            attributes.put(attribute, new IAttributeInstance());
            attributes.get(attribute).func_111128_a(attribute.defaultValue);
        }
        return attributes.get(attribute);
    }

    public float func_110143_aJ()
    {
        return health;
    }

    @Override
    public boolean func_70089_S()
    {
        return health > 0.0F;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (!func_70089_S())
        {
            return false;
        }
        // Unlike Minecraft, damage only subtracts from health here: no armour, hurt cooldown or
        // death handling.
        health -= amount;
        return true;
    }

    public boolean func_70685_l(Entity entity)
    {
        return field_70170_p.func_72933_a(eyes(this), eyes(entity)) == null;
    }

    private static Vec3 eyes(Entity entity)
    {
        return Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v);
    }

    /**
     * Ignores partialTicks, unlike Minecraft, which interpolates from the previous rotation when
     * it isn't 1.
     */
    public Vec3 func_70676_i(float partialTicks)
    {
        double yaw = Math.toRadians(field_70177_z);
        double pitch = Math.toRadians(field_70125_A);
        return Vec3.func_72443_a(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    protected boolean func_70650_aV()
    {
        return false;
    }

    protected String func_70621_aR()
    {
        return null;
    }

    protected String func_70673_aS()
    {
        return null;
    }

    protected float func_70599_aP()
    {
        return 1.0F;
    }

    protected float func_70647_i()
    {
        return 1.0F;
    }
}
