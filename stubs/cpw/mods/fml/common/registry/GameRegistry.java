// Forge 1.7.10 stand-in: items by name.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class GameRegistry
{
    private static final Map<String, Item> items = new HashMap<String, Item>();

    public static void registerItem(Item item, String name)
    {
        items.put(name, item);
    }

    public static Item findItem(String modId, String name)
    {
        // Ignores modId, unlike Forge, which keys on it.
        return items.get(name);
    }
}
