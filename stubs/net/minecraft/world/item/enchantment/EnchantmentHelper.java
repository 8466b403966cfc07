// Stand-in of Minecraft 1.20.1.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.*;

public final class EnchantmentHelper {
    private EnchantmentHelper() {}
    public static int m_44843_(String enchantment, ItemStack stack) { return stack.enchantments.getOrDefault(enchantment, 0); }
}
