// Plays Forge's part: loads Gristle on the client, lets a Gristle stalk a player, prints what happens.
import java.io.File;
import java.lang.reflect.Field;

import com.lorvalin.gristle.EntityGristle;
import com.lorvalin.gristle.GristleMod;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class GristleExample
{
    public static void main(String[] args) throws Exception
    {
        Field proxy = GristleMod.class.getField("proxy");
        // Sets the static proxy field to a new instance of the client class its SidedProxy
        // annotation names, before preInit runs.
        proxy.set(null, Class.forName(proxy.getAnnotation(SidedProxy.class).clientSide()).newInstance());
        GristleMod mod = new GristleMod();
        // With no argument the config is read from run/config/gristle.cfg.
        mod.preInit(new FMLPreInitializationEvent(new File(args.length > 0 ? args[0] : "run/config", "gristle.cfg")));
        mod.init(new FMLInitializationEvent());

        World world = new World(false);
        EntityPlayer player = new EntityPlayer(world);
        // Yaw -90 turns the player toward +x: the look vector (-sin yaw, 0, cos yaw) becomes (1,
        // 0, 0), facing the block the egg is used on.
        player.func_70012_b(0.5D, 64.0D, 0.5D, -90.0F, 0.0F);
        // Added first, the player takes index 0 of the entity list, so the egg's spawn is read
        // back from index 1.
        world.func_72838_d(player);
        Minecraft.func_71410_x().field_71441_e = world;
        Minecraft.func_71410_x().field_71439_g = player;
        Item egg = GameRegistry.findItem("gristle", "gristle_spawn_egg");
        // Uses the egg on the top face (side 1) of the block at 12, 63, 0.
        egg.func_77648_a(new ItemStack(egg), player, world, 12, 63, 0, 1, 0.5F, 1.0F, 0.5F);
        EntityGristle gristle = (EntityGristle)world.field_72996_f.get(1);

        for (int tick = 1; tick <= 300 && player.func_70089_S(); tick++)
        {
            world.func_72939_s();
            Gui.drawnRectangles.clear();
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new ScaledResolution(854, 480), RenderGameOverlayEvent.ElementType.ALL));
            // Prints at ticks 20, 40, …, 300 and on the tick the player dies; the overlay column
            // shows the first drawn rectangle's fifth value in hex.
            if (tick % 20 == 0 || !player.func_70089_S())
            {
                System.out.printf("tick %3d  distance %5.2f  look %3d  aggressive %-5b  health %4.1f  overlay %s  sounds %s%n",
                    tick, player.func_70032_d(gristle), gristle.getLookProgress(), gristle.isAggressive(), player.func_110143_aJ(),
                    Gui.drawnRectangles.isEmpty() ? "none" : Integer.toHexString(Gui.drawnRectangles.get(0)[4]), world.playedSounds);
                // Emptied after each line, so each line lists only the sounds played since the
                // last one.
                world.playedSounds.clear();
            }
        }

        Render render = RenderingRegistry.renderers.get(EntityGristle.class);
        // Throws if the texture file is missing from the classpath, so a printed texture means it
        // was found.
        render.func_76986_a(gristle, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        System.out.println("texture " + render.boundTexture);
    }
}
