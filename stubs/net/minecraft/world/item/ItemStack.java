// Stand-in of Minecraft 1.20.1.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    public int count, damage;
    public final Map<String, Integer> enchantments = new HashMap<>();

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item m_41720_() { return item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public boolean m_150930_(Item item) { return !m_41619_() && this.item == item; }
    public void m_41774_(int amount) { count -= amount; }

    /**
     * Unbreaking and creative players are ignored here, unlike Minecraft, which reduces or skips
     * the wear.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (item.maxDamage > 0 && (damage += amount) >= item.maxDamage) {
            count--;
            damage = 0;
            onBroken.accept(entity);
        }
    }

    @Override public String toString() { return m_41619_() ? "empty" : count + " " + item + (damage > 0 ? " (wear " + damage + "/" + item.maxDamage + ")" : ""); }
}
