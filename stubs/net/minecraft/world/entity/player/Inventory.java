// Stand-in of Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];
    public ItemStack offhand = ItemStack.f_41583_;

    public Inventory() { Arrays.fill(items, ItemStack.f_41583_); }
    /**
     * Gives only the 36 main slots here, while Minecraft also counts armor and offhand slots.
     */
    public int m_6643_() { return items.length; }
    public ItemStack m_8020_(int slot) { return items[slot]; }
}
