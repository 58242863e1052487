/*
 * Mod entry point: preInit loads the config into the public statics that the AI and entity code
 * read, then saves it. It registers the Gristle entity, its spawn egg and GristleEventHandler, and
 * adds natural spawns only when enabled. init then runs the sided proxy, ClientProxy on the client
 * and CommonProxy on the server. The statics are written only in preInit, so readers see the
 * configured values from then on.
 */
package com.lorvalin.gristle;

import com.lorvalin.gristle.item.ItemGristleSpawnEgg;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.item.Item;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

@Mod(modid = GristleMod.MODID)
public class GristleMod
{
    public static final String MODID = "gristle";
    /**
     * Range settings are in blocks; callers compare them squared.
     */
    public static int playerDetectionRange;
    public static int stalkingRange;
    public static float stalkingDistance;
    public static int chaseDistance;
    public static int aggressionDistance;
    /**
     * Held in ticks: the config value is in seconds and multiplied by 20, so the default 5 becomes
     * 100.
     */
    public static int lookAggressionTicks;
    /**
     * Config bounds are 1.0–4.0; updateMovementSpeed also floors it at 1.
     */
    public static float aggressiveSpeedMultiplier;
    public static boolean screenEffectEnabled;

    @SidedProxy(clientSide = "com.lorvalin.gristle.ClientProxy", serverSide = "com.lorvalin.gristle.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        Configuration configuration = new Configuration(event.getSuggestedConfigurationFile());
        configuration.load();

        String category = Configuration.CATEGORY_GENERAL;
        boolean naturalSpawning = configuration.getBoolean(
            "naturalSpawning",
            category,
            false,
            "gristle spawn naturally yes or no"
        );
        // Bounded 0–100; 0 disables natural spawns even when naturalSpawning is true.
        int spawnWeight = configuration.getInt(
            "spawnWeight",
            category,
            5,
            0,
            100,
            "spawn weight. 5 is as rare as a witch"
        );
        playerDetectionRange = configuration.getInt(
            "playerDetectionRange",
            category,
            32,
            8,
            128,
            "how far a grisle can spot a player"
        );
        stalkingRange = configuration.getInt(
            "stalkingRange",
            category,
            32,
            16,
            256,
            "range of a grisle remembering a player."
        );
        // EntityAIStalk holds within 0.35 of this spacing and backs off when closer.
        stalkingDistance = configuration.getFloat(
            "stalkingDistance",
            category,
            6.7F,
            1.0F,
            32.0F,
            "social distancing for the grisle"
        );
        chaseDistance = configuration.getInt(
            "chaseDistance",
            category,
            16,
            8,
            128,
            "the range at which the grisle will start running"
        );
        // Compared with plain distance in EntityAIStalk; reaching it turns the gristle aggressive
        // at once.
        aggressionDistance = configuration.getInt(
            "aggressionDistance",
            category,
            5,
            1,
            32,
            "gristle's aggression radius, where it attacks the player for real."
        );
        lookAggressionTicks = configuration.getInt(
            "lookAggressionSeconds",
            category,
            5,
            1,
            60,
            "seconds the player can look at a gristle before it becomes aggressive."
        ) * 20;
        aggressiveSpeedMultiplier = configuration.getFloat(
            "aggressiveSpeedMultiplier",
            category,
            1.5F,
            1.0F,
            4.0F,
            "speed used while chasing or attacking. 1.5 means 50% faster."
        );
        screenEffectEnabled = configuration.getBoolean(
            "screenEffectEnabled",
            category,
            true,
            "make yo screen go red when looking at a grisle. but only when its chill"
        );
        // Saving writes the file with every key read above, including defaults for keys that were
        // absent.
        configuration.save();

        // Mod-local entity id 0, tracking range 80, update frequency 3, velocity updates sent.
        EntityRegistry.registerModEntity(EntityGristle.class, "Gristle", 0, this, 80, 3, true);

        Item gristleSpawnEgg = new ItemGristleSpawnEgg()
            .func_77655_b("gristle_spawn_egg")
            .func_111206_d("gristle:gristle_spawn_egg")
            .func_77637_a(CreativeTabs.field_78026_f);
        GameRegistry.registerItem(gristleSpawnEgg, "gristle_spawn_egg");

        MinecraftForge.EVENT_BUS.register(new GristleEventHandler());

        // Both conditions must hold; otherwise no biome gets a spawn entry.
        if (naturalSpawning && spawnWeight > 0)
        {
            registerNaturalSpawns(spawnWeight);
        }
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        // Runs after preInit, so the entity that ClientProxy renders is already registered.
        proxy.init();
    }

    private void registerNaturalSpawns(int spawnWeight)
    {
        // Adds one monster spawn entry per biome with group size exactly 1; null slots and the
        // four listed biomes are skipped.
        for (BiomeGenBase biome : BiomeGenBase.func_150565_n())
        {
            if (biome == null ||
                biome == BiomeGenBase.field_76778_j ||
                biome == BiomeGenBase.field_76779_k ||
                biome == BiomeGenBase.field_76789_p ||
                biome == BiomeGenBase.field_76788_q)
            {
                continue;
            }

            EntityRegistry.addSpawn(
                EntityGristle.class,
                spawnWeight,
                1,
                1,
                EnumCreatureType.monster,
                new BiomeGenBase[] { biome }
            );
        }
    }
}
