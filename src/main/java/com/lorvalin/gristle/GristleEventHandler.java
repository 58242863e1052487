/*
 * When an EntityVillager joins a world whose field_72995_K is false, adds an EntityAIAvoidEntity
 * task at priority 1 against EntityGristle, with 16.0F and speeds 0.8 and 1.0.
 */
package com.lorvalin.gristle;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class GristleEventHandler
{
    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event)
    {
        if (event.world.field_72995_K || !(event.entity instanceof EntityVillager))
        {
            return;
        }

        EntityVillager villager = (EntityVillager)event.entity;
        villager.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(villager, EntityGristle.class, 16.0F, 0.8D, 1.0D));
    }
}
