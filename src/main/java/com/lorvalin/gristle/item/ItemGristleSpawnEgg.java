/*
 * Spawns an EntityGristle one block out from the clicked face, except on a world whose
 * field_72995_K is set, and takes one egg from the stack unless the player's field_75098_d flag is
 * set.
 */
package com.lorvalin.gristle.item;

import com.lorvalin.gristle.EntityGristle;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGristleSpawnEgg extends Item
{
    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        if (world.field_72995_K)
        {
            return true;
        }

        // Sides 0-1 shift y, 2-3 shift z and 4-5 shift x by step, which is -1 for even sides and
        // +1 for odd ones; side 4 at x 12 gives 11 + 0.5 = 11.5.
        int step = side % 2 * 2 - 1;
        EntityGristle gristle = new EntityGristle(world);
        gristle.func_70012_b(x + (side > 3 ? step : 0) + 0.5D, y + (side < 2 ? step : 0), z + (side / 2 == 1 ? step : 0) + 0.5D, 0.0F, 0.0F);
        world.func_72838_d(gristle);

        if (!player.field_71075_bZ.field_75098_d)
        {
            stack.field_77994_a--;
        }

        return true;
    }
}
