// Minecraft 1.7.10 stand-in: saved data.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
{
    private final Map<String, Boolean> values = new HashMap<String, Boolean>();

    public void func_74757_a(String key, boolean value)
    {
        values.put(key, value);
    }

    public boolean func_74767_n(String key)
    {
        return Boolean.TRUE.equals(values.get(key));
    }
}
