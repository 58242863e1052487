// Minecraft 1.7.10 stand-in: the biomes and their spawns.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EnumCreatureType;

public class BiomeGenBase
{
    private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];
    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1);
    public static final BiomeGenBase field_76769_d = new BiomeGenBase(2);
    public static final BiomeGenBase field_76778_j = new BiomeGenBase(8);
    public static final BiomeGenBase field_76779_k = new BiomeGenBase(9);
    public static final BiomeGenBase field_76789_p = new BiomeGenBase(14);
    public static final BiomeGenBase field_76788_q = new BiomeGenBase(15);
    private final List<SpawnListEntry> monsterSpawns = new ArrayList<SpawnListEntry>();

    private BiomeGenBase(int id)
    {
        biomeList[id] = this;
    }

    public static BiomeGenBase[] func_150565_n()
    {
        return biomeList;
    }

    /**
     * Returns one list whatever the type, unlike Minecraft, which keeps separate monster,
     * creature, water and cave lists.
     */
    public List<SpawnListEntry> func_76747_a(EnumCreatureType type)
    {
        return monsterSpawns;
    }

    public static class SpawnListEntry
    {
        public final Class field_76300_b;
        public final int field_76292_a;
        public final int field_76301_c;
        public final int field_76299_d;

        public SpawnListEntry(Class entityClass, int weight, int minGroupCount, int maxGroupCount)
        {
            field_76300_b = entityClass;
            field_76292_a = weight;
            field_76301_c = minGroupCount;
            field_76299_d = maxGroupCount;
        }
    }
}
