/*
 * Client-only setup: init registers a RenderGristle for EntityGristle and subscribes a
 * GristleScreenEffect instance to the Forge event bus, replacing the empty CommonProxy init.
 */
package com.lorvalin.gristle;

import com.lorvalin.gristle.client.GristleScreenEffect;
import com.lorvalin.gristle.client.RenderGristle;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy
{
    @Override
    public void init()
    {
        RenderingRegistry.registerEntityRenderingHandler(EntityGristle.class, new RenderGristle());
        MinecraftForge.EVENT_BUS.register(new GristleScreenEffect());
    }
}
