// Minecraft 1.7.10 stand-in: a stack of items.
package net.minecraft.item;

public class ItemStack
{
    public int field_77994_a = 1;

    public ItemStack(Item item)
    {
    }
}
