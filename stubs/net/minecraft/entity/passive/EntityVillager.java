// Minecraft 1.7.10 stand-in: a villager.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityVillager extends EntityCreature
{
    public EntityVillager(World world)
    {
        super(world);
    }

    @Override
    protected boolean func_70650_aV()
    {
        return true;
    }
}
