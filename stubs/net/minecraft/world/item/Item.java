// Stand-in of Minecraft 1.20.1.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class Item {
    public final int maxDamage;

    public Item(Properties properties) { maxDamage = properties.maxDamage; }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    @Override public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
        private int maxDamage;

        /**
         * Sets only the durability here, while Minecraft also limits the stack size to one.
         */
        public Properties m_41503_(int maxDamage) { this.maxDamage = maxDamage; return this; }
    }
}
