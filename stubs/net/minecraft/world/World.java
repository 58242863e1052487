// Minecraft 1.7.10 stand-in: an empty, flat world.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World
{
    public final boolean field_72995_K;
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<String> playedSounds = new ArrayList<String>();

    public World(boolean isRemote)
    {
        field_72995_K = isRemote;
    }

    public void func_72838_d(Entity entity)
    {
        // Ignores cancellation, unlike Forge, where a cancelled join keeps the entity out.
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
        if (entity instanceof EntityPlayer)
        {
            field_73010_i.add((EntityPlayer)entity);
        }
        field_72996_f.add(entity);
    }

    public void func_72939_s()
    {
        for (int i = 0; i < field_72996_f.size(); i++)
        {
            field_72996_f.get(i).func_70071_h_();
        }
    }

    public List<Entity> func_72872_a(Class entityClass, AxisAlignedBB box)
    {
        List<Entity> found = new ArrayList<Entity>();
        for (Entity entity : field_72996_f)
        {
            if (entityClass.isInstance(entity) && entity.field_70121_D.func_72326_a(box))
            {
                found.add(entity);
            }
        }
        return found;
    }

    public MovingObjectPosition func_72933_a(Vec3 from, Vec3 to)
    {
        // Always null, unlike Minecraft, which reports the first block the line hits.
        return null;
    }

    public void func_72956_a(Entity entity, String name, float volume, float pitch)
    {
        playedSounds.add(name);
    }
}
