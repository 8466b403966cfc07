/*
 * Finds a given ammo item for a player and spends one per shot; BowShotController passes the stack
 * that find returns to consume.
 */
package com.fenvidor.ammo;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Ищет расходники как в руке, так и по всему инвентарю,
 * а также корректно уменьшает их при выстреле.
 */
public final class AmmoInventoryService {
    private AmmoInventoryService() {
    }

    /**
     * The m_21206_ stack is checked before any slot, then slots are scanned from index 0 and the
     * first match wins; with no match, ItemStack.f_41583_ is returned.
     */
    public static ItemStack find(Player player, Item ammoItem) {
        if (player.m_21206_().m_150930_(ammoItem)) {
            return player.m_21206_();
        }
        for (int index = 0; index < player.m_150109_().m_6643_(); index++) {
            ItemStack stack = player.m_150109_().m_8020_(index);
            if (stack.m_150930_(ammoItem)) {
                return stack;
            }
        }
        return ItemStack.f_41583_;
    }

    public static void consume(Player player, ItemStack stack) {
        // When the f_35937_ ability flag is set, nothing is spent.
        if (player.m_150110_().f_35937_) {
            return;
        }
        stack.m_41774_(1);
    }
}
