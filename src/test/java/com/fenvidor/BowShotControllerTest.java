/*
 * Drives the bow from draw to release through Game and checks what a shot leaves behind: bolts,
 * explosions, ammo and bow wear, sound, stats and the arrow's own fields. Draws of 20 ticks give a
 * critical arrow and 10 ticks do not. A fresh Game per table row keeps one shot's logs apart from
 * the next.
 */
package com.fenvidor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenvidor.registry.ModItems;
import host.Game;

import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class BowShotControllerTest extends ModTest {

    @Test
    void drawingNeedsTheAmmoOfTheMode() {
        BowItem bow = (BowItem) game.give(ModItems.ELECTRIC_BOW.get(), 1).m_41720_();
        pressAmmoKey(1);
        game.localPlayer.messages.clear();
        // With no lightning arrow yet, neither side starts drawing, and the server player gets one
        // message naming the missing arrow.
        assertFalse(bow.use(game.localPlayer, InteractionHand.MAIN_HAND).consumed());
        assertFalse(bow.use(game.serverPlayer, InteractionHand.MAIN_HAND).consumed());
        assertEquals(List.of("Нет молниевых стрел"), game.serverPlayer.messages);

        game.give(ModItems.LIGHTNING_ARROW.get(), 1);
        // One arrow of the current mode is enough for the server to start drawing, in the hand
        // that was used.
        assertTrue(bow.use(game.serverPlayer, InteractionHand.MAIN_HAND).consumed());
        assertEquals(InteractionHand.MAIN_HAND, game.serverPlayer.m_7655_());
    }

    @Test
    void eachArrowFromEachBow() throws Exception {
        record Shot(Item arrow, Item bow, int bolts, List<Float> explosions) {}
        Item lightning = ModItems.LIGHTNING_ARROW.get();
        Item thunder = ModItems.THUNDER_ARROW.get();
        Item electric = ModItems.ELECTRIC_BOW.get();
        // Bolt count and explosion power depend on both arrow and bow: 1 bolt and no explosion, 3
        // and 2.8, 3 and 1.8, then 6 and 7.5, in table order.
        for (Shot shot : List.of(new Shot(lightning, vanillaBow(), 1, List.of()),
                new Shot(lightning, electric, 3, List.of(2.8F)),
                new Shot(thunder, vanillaBow(), 3, List.of(1.8F)),
                new Shot(thunder, electric, 6, List.of(7.5F)))) {
            // A new Game resets both levels, the players and their logs; the loader boots only
            // once, so registrations carry over between rows.
            game = new Game();
            ItemStack ammo = arm(shot.bow, shot.arrow, 2);
            game.shoot(20);
            assertEquals(shot.bolts, serverBolts().size(), shot.toString());
            assertEquals(shot.explosions, game.serverLevel.explosions.stream().map(Level.Explosion::power).toList(), shot.toString());
            // Every row spends exactly one of its two arrows, wears the bow by 1, plays one shoot
            // sound and records one use of the bow that fired.
            assertEquals(1, ammo.count);
            assertEquals(1, mainHand().damage);
            assertEquals(List.of(SoundEvents.f_11687_), game.serverLevel.sounds);
            assertEquals(List.of(Stats.f_12982_.m_12902_(shot.bow)), game.serverPlayer.stats);
        }
    }

    @Test
    void offHandAmmoGoesBeforeTheInventory() {
        ItemStack inventory = arm(ModItems.ELECTRIC_BOW.get(), ModItems.LIGHTNING_ARROW.get(), 2);
        ItemStack offHand = new ItemStack(ModItems.LIGHTNING_ARROW.get(), 2);
        game.serverPlayer.m_150109_().offhand = offHand;
        game.shoot(20);
        // The off-hand stack pays first: it drops from 2 to 1 while the inventory stack keeps
        // both.
        assertEquals(1, offHand.count);
        assertEquals(2, inventory.count);
    }

    @Test
    void creativeKeepsAmmoAndBow() {
        ItemStack ammo = arm(ModItems.ELECTRIC_BOW.get(), ModItems.THUNDER_ARROW.get(), 1);
        game.serverPlayer.m_150110_().f_35937_ = true;
        // With creative on, the shot still returns an arrow, yet the single arrow stays and the
        // bow takes no wear.
        assertNotNull(game.shoot(20));
        assertEquals(1, ammo.count);
        assertEquals(0, mainHand().damage);
    }

    @Test
    void aDrawUnderATenthIsLeftToVanilla() {
        ItemStack ammo = arm(ModItems.ELECTRIC_BOW.get(), ModItems.LIGHTNING_ARROW.get(), 1);
        // One tick is 1/20 of the 20-tick draw, well under a tenth, so the mod's release declines,
        // Game records that vanilla takes over, and no ammo is spent.
        assertNull(game.shoot(1));
        assertEquals(List.of("vanilla handles the shot"), game.notes);
        assertEquals(1, ammo.count);
    }

    @Test
    void fullDrawPowerPunchAndFlameShapeTheArrow() {
        arm(ModItems.ELECTRIC_BOW.get(), ModItems.LIGHTNING_ARROW.get(), 2);
        ItemStack bow = mainHand();
        // A half draw with no enchantments gives no critical hit, and the value read back is 4.0.
        AbstractArrow plain = game.shoot(10);
        assertFalse(plain.crit);
        assertEquals(4.0, plain.m_36789_());

        bow.enchantments.put(Enchantments.f_44988_, 3);
        bow.enchantments.put(Enchantments.f_44989_, 2);
        bow.enchantments.put(Enchantments.f_44990_, 1);
        // Levels 3, 2 and 1 of the three enchantments with a full draw raise that value from 4.0
        // to 6.0, set knockback to 2 and fire to 100 seconds, and make the shot critical.
        AbstractArrow enchanted = game.shoot(20);
        assertTrue(enchanted.crit);
        assertEquals(6.0, enchanted.m_36789_());
        assertEquals(2, enchanted.knockback);
        assertEquals(100, enchanted.fireSeconds);
    }
}
