// Stand-in of Minecraft 1.20.1.
package net.minecraft.world.item.enchantment;

public final class Enchantments {
    public static final String f_44988_ = "power", f_44989_ = "punch", f_44990_ = "flame";
    private Enchantments() {}
}
