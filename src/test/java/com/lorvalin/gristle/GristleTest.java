/*
 * Drives the Gristle mod end to end: load writes an optional config and runs preInit then init as
 * the game would, and the tests read the static GristleMod settings and the registries they
 * filled. Each test gets a new server World with one player at x 0.5 facing yaw 90, because world
 * and player are instance fields and JUnit builds a new instance per test. spawn puts every entity
 * at height 64 and z 0.5, so distances between spawned entities run along x alone. tick advances a
 * world one update at a time. Registries, biome spawn lists, the Minecraft singleton and the event
 * bus are static and carry over between tests.
 */
package com.lorvalin.gristle;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;

import com.lorvalin.gristle.item.ItemGristleSpawnEgg;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class GristleTest
{
    private final World world = new World(false);
    /**
     * Must stay declared after world, which it uses; yaw -90 faces the gristles the tests place at
     * positive x, and yaw 90 faces away from them.
     */
    private final EntityPlayer player = spawn(new EntityPlayer(world), 0.5D, 90.0F);

    /**
     * Each call makes a new temp directory, so the config starts missing unless options are given;
     * options become lines of a general block, for example I:spawnWeight=7.
     */
    private static File load(String... options) throws Exception
    {
        // The target directory must already exist, or createTempDirectory throws.
        File configFile = Files.createTempDirectory(Paths.get("target"), "config").resolve("gristle.cfg").toFile();
        // With no options no file is written, which exercises preInit's handling of a missing
        // config.
        if (options.length > 0)
        {
            Files.write(configFile.toPath(), ("general {\n" + String.join("\n", options) + "\n}\n").getBytes());
        }

        // Set before the events so that init runs the client-side registration, which
        // onlyTheClientProxyRegistersTheRenderer checks.
        GristleMod.proxy = new ClientProxy();
        GristleMod mod = new GristleMod();
        mod.preInit(new FMLPreInitializationEvent(configFile));
        mod.init(new FMLInitializationEvent());
        return configFile;
    }

    /**
     * Adds the entity to its own field_70170_p, so it must have been built with the world it
     * should join; returns it for chaining.
     */
    private static <T extends Entity> T spawn(T entity, double x, float yaw)
    {
        entity.func_70012_b(x, 64.0D, 0.5D, yaw, 0.0F);
        entity.field_70170_p.func_72838_d(entity);
        return entity;
    }

    /**
     * Zero or negative ticks leave the world unchanged.
     */
    private static void tick(World world, int ticks)
    {
        for (int i = 0; i < ticks; i++)
        {
            world.func_72939_s();
        }
    }

    /**
     * Reloading before each test puts static settings changed by an earlier test, such as
     * screenEffectEnabled, back to their defaults.
     */
    @Before
    public void setUp() throws Exception
    {
        load();
    }

    @Test
    public void preInitWritesAMissingConfigAndClampsOrDefaultsBadValues() throws Exception
    {
        File configFile = load();
        // Counts property lines, which are indented and carry a B:, I: or S: type prefix, so ten
        // settings are expected.
        assertEquals(10, Files.readAllLines(configFile.toPath()).stream().filter(line -> line.matches(" +[BIS]:.+")).count());
        assertEquals(100, GristleMod.lookAggressionTicks);
        // Expected below: 500 is clamped to 128, 0 seconds becomes 20 ticks, and the unparsable
        // far and no fall back to 6.7 and true.
        load("I:playerDetectionRange=500", "I:lookAggressionSeconds=0", "S:stalkingDistance=far", "B:screenEffectEnabled=no");
        assertEquals("128 20 6.7 true", GristleMod.playerDetectionRange + " " + GristleMod.lookAggressionTicks + " " + GristleMod.stalkingDistance + " " + GristleMod.screenEffectEnabled);
    }

    @Test
    public void preInitRegistersTheEntityTheEggAndNaturalSpawnsOutsideFourBiomes() throws Exception
    {
        load("B:naturalSpawning=true", "I:spawnWeight=7");
        assertEquals(EntityGristle.class, EntityRegistry.entities.get("gristle.Gristle"));
        assertEquals("item.gristle_spawn_egg", ((ItemGristleSpawnEgg)GameRegistry.findItem("gristle", "gristle_spawn_egg")).func_77658_a());
        List<BiomeGenBase.SpawnListEntry> plains = BiomeGenBase.field_76772_c.func_76747_a(EnumCreatureType.monster);
        // The mod's entry is the last one in plains because addSpawn appends; it should have
        // weight 7 and group sizes 1 to 1.
        BiomeGenBase.SpawnListEntry entry = plains.get(plains.size() - 1);
        assertEquals(EntityGristle.class + " 7 1 1", entry.field_76300_b + " " + entry.field_76292_a + " " + entry.field_76301_c + " " + entry.field_76299_d);
        // These four biomes must get no monster entry at all.
        for (BiomeGenBase biome : new BiomeGenBase[] { BiomeGenBase.field_76778_j, BiomeGenBase.field_76779_k, BiomeGenBase.field_76789_p, BiomeGenBase.field_76788_q })
        {
            assertTrue(biome.func_76747_a(EnumCreatureType.monster).isEmpty());
        }

        // With spawning off, and then with weight 0, no entry may be added, so the last plains
        // entry stays the same object.
        load("B:naturalSpawning=false");
        load("B:naturalSpawning=true", "I:spawnWeight=0");
        assertSame(entry, plains.get(plains.size() - 1));
    }

    @Test
    public void onlyTheClientProxyRegistersTheRenderer() throws Exception
    {
        // The map is static and setUp already filled it, so it is cleared to show that
        // CommonProxy.init adds nothing.
        RenderingRegistry.renderers.clear();
        new CommonProxy().init();
        assertTrue(RenderingRegistry.renderers.isEmpty());
        load();
        Render render = RenderingRegistry.renderers.get(EntityGristle.class);
        // Uses a separate world so the test's world is untouched; rendering must bind the mod's
        // entity texture.
        render.func_76986_a(new EntityGristle(new World(false)), 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        assertEquals("gristle:textures/entity/gristle.png", render.boundTexture.toString());
    }

    @Test
    public void spawnsAGristleOnTheClickedFaceTakingAnEggFromSurvivalPlayersOnly()
    {
        ItemGristleSpawnEgg egg = (ItemGristleSpawnEgg)GameRegistry.findItem("gristle", "gristle_spawn_egg");
        World client = new World(true);
        ItemStack stack = new ItemStack(egg);
        // Side 4 at x 12 places the gristle at x 11.5; it sits at index 1 of field_72996_f because
        // the player was added first.
        assertTrue(egg.func_77648_a(stack, player, world, 12, 63, 0, 4, 0.0F, 0.5F, 0.5F));
        assertEquals("11.5 63.0 0.5 0", world.field_72996_f.get(1).field_70165_t + " " + world.field_72996_f.get(1).field_70163_u + " " + world.field_72996_f.get(1).field_70161_v + " " + stack.field_77994_a);
        // With field_75098_d set, the next two uses leave the stack at 0; the server use adds a
        // third entity and the client use adds none.
        player.field_71075_bZ.field_75098_d = true;
        egg.func_77648_a(stack, player, world, 12, 63, 0, 1, 0.5F, 1.0F, 0.5F);
        egg.func_77648_a(stack, player, client, 12, 63, 0, 1, 0.5F, 1.0F, 0.5F);
        // The count of 3 is the player plus two gristles; the client world stays empty.
        assertEquals("3 0 0", world.field_72996_f.size() + " " + stack.field_77994_a + " " + client.field_72996_f.size());
    }

    @Test
    public void shipsTheSoundsNamesAndTexturesTheCodeNames()
    {
        String assets = "";
        // Missing files fail the test because getResourceAsStream then gives null, and empty ones
        // fail because next() finds no token; the \A delimiter makes next() return a whole file.
        for (String file : new String[] { "sounds.json", "lang/en_US.lang", "sounds/living.ogg", "sounds/hurt.ogg", "sounds/death.ogg", "textures/items/gristle_spawn_egg.png" })
        {
            assets += new Scanner(getClass().getResourceAsStream("/assets/gristle/" + file)).useDelimiter("\\A").next();
        }

        for (String sound : new String[] { "living", "hurt", "death" })
        {
            // Each sound needs this exact spacing, the hostile category and a sound file of the
            // same name.
            assertTrue(assets.contains("\"gristle." + sound + "\": { \"category\": \"hostile\", \"sounds\": [ \"" + sound + "\" ] }"));
        }
        // Both lang lines must be adjacent and end with plain newlines.
        assertTrue(assets.contains("entity.gristle.Gristle.name=Gristle\nitem.gristle_spawn_egg.name=Gristle Spawn Egg\n"));
    }

    @Test
    public void stalksTheNearestSurvivalPlayerInRangeAtTheStalkingDistanceAndForgetsItFarAway()
    {
        // With both flags set the player at 0.5 must be ignored; the second player at 53.5 is 33
        // away against 20, so the nearer one is chosen.
        player.field_71075_bZ.field_75098_d = player.field_71075_bZ.field_75102_a = true;
        spawn(new EntityPlayer(world), 53.5D, 90.0F);
        EntityGristle gristle = spawn(new EntityGristle(world), 20.5D, 0.0F);
        tick(world, 1);
        assertNull(gristle.func_70638_az());
        player.field_71075_bZ.field_75098_d = player.field_71075_bZ.field_75102_a = false;
        tick(world, 10);
        // From 20 away, 16.55 after 10 ticks means it closes about 0.345 per tick.
        assertEquals(16.55D, gristle.func_70032_d(player), 0.01D);
        tick(world, 60);
        assertTrue(gristle.isStalkingPlayer(player));
        // 6.7 is the default stalkingDistance, as the config test shows.
        assertEquals(6.7D, gristle.func_70032_d(player), 0.35D);
        // Moved to x 6, only 5.5 from the player, it must back off to about 6.7 within 40 ticks.
        gristle.func_70107_b(6.0D, 64.0D, 0.5D);
        tick(world, 40);
        assertEquals(6.7D, gristle.func_70032_d(player), 0.35D);
        // At x -40, 40.5 away, it must drop its target within 2 ticks.
        gristle.func_70107_b(-40.0D, 64.0D, 0.5D);
        tick(world, 2);
        assertNull(gristle.func_70638_az());
    }

    @Test
    public void staringApproachingOrHurtingTurnsItAggressive()
    {
        player.field_70177_z = -90.0F;
        // Placed at 7.2, exactly 6.7 from the player, which is the stalking distance.
        EntityGristle gristle = spawn(new EntityGristle(world), 7.2D, 0.0F);
        tick(world, 50);
        assertEquals(50, gristle.getLookProgress());
        player.field_70177_z = 90.0F;
        tick(world, 1);
        // One tick of looking away resets progress to 0 rather than pausing it.
        assertEquals(0, gristle.getLookProgress());
        player.field_70177_z = -90.0F;
        tick(world, 99);
        // 99 is one short of the default 100 ticks; the next tick turns it aggressive and ends the
        // stalking.
        assertEquals(99, gristle.getLookProgress());
        tick(world, 1);
        assertTrue(gristle.isAggressive() && !gristle.isStalkingPlayer(player));
        EntityGristle hurt = spawn(new EntityGristle(world), 20.5D, 0.0F);
        // Damage from the player makes a calm gristle aggressive toward the attacker at once,
        // without a tick.
        hurt.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
        assertTrue(hurt.isAggressive() && hurt.func_70638_az() == player);
        // At -3.5 it is 4 from the player, nearer than the stalking distance, so one tick makes it
        // aggressive even though the player faces the other way.
        EntityGristle approached = spawn(new EntityGristle(world), -3.5D, 0.0F);
        tick(world, 1);
        assertTrue(approached.isAggressive());
        assertEquals("[gristle:gristle.hurt, gristle:gristle.hurt]", world.playedSounds.toString());
    }

    @Test
    public void aggressiveGristleHitsForThreeAtMostEveryTenTicks()
    {
        // Starts aggressive without waiting; at x 1.5 it is 1 from the player.
        spawn(new EntityGristle(world), 1.5D, 0.0F).setAggressive(true, false);
        tick(world, 10);
        // Ten ticks take one hit of 3 from 20, and the eleventh lands the second, so hits come at
        // least 10 ticks apart.
        assertEquals(17.0F, player.func_110143_aJ(), 0.0F);
        tick(world, 1);
        assertEquals(14.0F, player.func_110143_aJ(), 0.0F);
    }

    @Test
    public void calmGristleHuntsAVillagerItSees()
    {
        // The villager is 1 away; within one tick the gristle turns aggressive and hits it once
        // for 3.
        EntityGristle gristle = spawn(new EntityGristle(world), 20.5D, 0.0F);
        EntityVillager villager = spawn(new EntityVillager(world), 21.5D, 0.0F);
        tick(world, 1);
        assertTrue(gristle.isAggressive());
        assertEquals(17.0F, villager.func_110143_aJ(), 0.0F);
    }

    @Test
    public void villagersFleeFromAGristleOnServerWorldsOnly()
    {
        World client = new World(true);
        // The same layout is built in a server world and a client world; the villagers start 4
        // from the gristles.
        EntityVillager fleeing = spawn(new EntityVillager(world), 24.5D, 0.0F);
        EntityVillager staying = spawn(new EntityVillager(client), 24.5D, 0.0F);
        spawn(new EntityGristle(world), 20.5D, 0.0F);
        spawn(new EntityGristle(client), 20.5D, 0.0F);
        tick(world, 20);
        tick(client, 20);
        // Only the server villager moves, past x 30 in 20 ticks, while the client one stays
        // exactly at 24.5.
        assertTrue(fleeing.field_70165_t > 30.0D && staying.field_70165_t == 24.5D);
    }

    @Test
    public void aggressionIsSavedAndLoaded()
    {
        NBTTagCompound compound = new NBTTagCompound();
        EntityGristle gristle = new EntityGristle(world);
        // Saved while aggressive, cleared, then loaded, so only the GristleAggressive key can
        // bring the flag back.
        gristle.setAggressive(true, false);
        gristle.func_70014_b(compound);
        gristle.setAggressive(false, false);
        gristle.func_70037_a(compound);
        assertTrue(gristle.isAggressive() && compound.func_74767_n("GristleAggressive"));
    }

    /**
     * Posts a whole-screen overlay event at 854 by 480 and returns the first rectangle drawn as
     * left, top, right, bottom and color, or null when none was drawn.
     */
    private int[] overlay()
    {
        // The list is static, so earlier draws are cleared first.
        Gui.drawnRectangles.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new ScaledResolution(854, 480), RenderGameOverlayEvent.ElementType.ALL));
        return Gui.drawnRectangles.isEmpty() ? null : Gui.drawnRectangles.get(0);
    }

    @Test
    public void tintsTheStalkedPlayersScreenByLookProgressWhileEnabledAndCalm() throws Exception
    {
        // The overlay handler uses the client world and player from the singleton; both stay set
        // after this test.
        Minecraft minecraft = Minecraft.func_71410_x();
        minecraft.field_71441_e = world;
        minecraft.field_71439_g = player;
        EntityGristle gristle = spawn(new EntityGristle(world), 7.2D, 0.0F);
        tick(world, 1);
        // One tick with the player facing away leaves progress at 0, so nothing is drawn.
        assertNull(overlay());
        player.field_70177_z = -90.0F;
        tick(world, 50);
        // Fifty ticks of staring cover the whole screen in 0x30360000.
        assertArrayEquals(new int[] { 0, 0, 854, 480, 0x30360000 }, overlay());
        // A client player other than the stalked one sees no tint.
        minecraft.field_71439_g = spawn(new EntityPlayer(world), 30.5D, 90.0F);
        assertNull(overlay());
        minecraft.field_71439_g = player;
        // Turning the effect off in the config hides it; the plain load after it turns it back on.
        load("B:screenEffectEnabled=false");
        assertNull(overlay());
        load();
        // Even with target and progress set by hand, an aggressive gristle draws nothing.
        gristle.setAggressive(true, false);
        gristle.setStalkTarget(player);
        gristle.setLookProgress(50);
        assertNull(overlay());
    }
}
