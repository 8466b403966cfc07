/*
 * Takes over bow nocking and releasing on the Forge bus when the player's mode is LIGHTNING or
 * THUNDER. Nocking checks for the matching mod arrow and sets the bow's result itself. Release
 * goes through handleSpecialShot, which finds the ammo, builds and configures the projectile,
 * applies bow enchantments, spends ammo, calls m_41622_ on the bow, spawns the arrow and plays a
 * sound. In NORMAL mode both handlers leave the events alone.
 */
package com.fenvidor.bow;

import com.fenvidor.LightningArrowsMod;
import com.fenvidor.ammo.AmmoInventoryService;
import com.fenvidor.ammo.AmmoMode;
import com.fenvidor.ammo.AmmoModeManager;
import com.fenvidor.entity.LightningArrowEntity;
import com.fenvidor.entity.ThunderArrowEntity;
import com.fenvidor.item.ElectricBowItem;
import com.fenvidor.registry.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = LightningArrowsMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class BowShotController {
    // Скорость как у обычного лука (3.0F).
    private static final float SPECIAL_BOW_SPEED = 3.0F;
    /**
     * NORMAL_BOW_THUNDER_EXPLOSION is used only for thunder arrows shot from a plain bow.
     * Lightning arrows from a plain bow get 0.
     */
    private static final float NORMAL_BOW_THUNDER_EXPLOSION = 1.8F;
    /**
     * Third argument to configureEffect for arrows shot from an ElectricBowItem; a plain bow gives
     * lightning arrows 0.
     */
    private static final float ELECTRIC_BOW_LIGHTNING_EXPLOSION = 2.8F;
    private static final float ELECTRIC_BOW_THUNDER_EXPLOSION = 7.5F;

    private BowShotController() {
    }

    @SubscribeEvent
    public static void onArrowNock(ArrowNockEvent event) {
        Player player = event.getEntity();
        AmmoMode mode = AmmoModeManager.get(player);
        if (mode == AmmoMode.NORMAL) {
            return;
        }
        if (!(event.getBow().m_41720_() instanceof BowItem)) {
            return;
        }

        // Setting an action makes the bow return it instead of running its own ammo check. With no
        // special arrow found the action is m_19100_; with one found it is m_19096_, after the
        // hand has been passed to m_6672_.
        if (AmmoInventoryService.find(player, ammoItem(mode)).m_41619_()) {
            // Nocking runs on both sides, and the message is sent only where f_46443_ is false, so
            // it appears once.
            if (!player.m_9236_().f_46443_) {
                player.m_5661_(Component.m_237113_(noAmmoMessage(mode)), true);
            }
            event.setAction(InteractionResultHolder.m_19100_(event.getBow()));
            return;
        }

        player.m_6672_(event.getHand());
        event.setAction(InteractionResultHolder.m_19096_(event.getBow()));
    }

    /**
     * Только на сервере. Выстрел особой стрелой отменяет ванильный (setCanceled),
     * чтобы лук не выпустил вдобавок обычную стрелу.
     */
    @SubscribeEvent
    public static void onArrowLoose(ArrowLooseEvent event) {
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_) {
            return;
        }

        AmmoMode mode = AmmoModeManager.get(player);
        if (mode == AmmoMode.NORMAL) {
            return;
        }

        handleSpecialShot(event, player, mode);
    }

    /**
     * Callers must filter out NORMAL first, because ammoItem maps every mode other than LIGHTNING
     * to the thunder arrow.
     */
    public static void handleSpecialShot(ArrowLooseEvent event, Player player, AmmoMode mode) {
        ItemStack bow = event.getBow();
        if (!(bow.m_41720_() instanceof BowItem)) {
            return;
        }

        ItemStack ammoStack = AmmoInventoryService.find(player, ammoItem(mode));

        // With the special ammo missing, the shot is cancelled outright and does not fall back to
        // a plain arrow.
        if (ammoStack.m_41619_()) {
            event.setCanceled(true);
            player.m_5661_(Component.m_237113_(noAmmoMessage(mode)), true);
            return;
        }

        float powerRatio = BowItem.m_40661_(event.getCharge());
        // A ratio below 0.1 returns without cancelling, which leaves the event to the bow's own
        // code.
        if (powerRatio < 0.1F) {
            return;
        }

        AbstractArrow special = createProjectile(player, ammoStack, bow);
        // A null projectile means the found stack is not an ArrowItem; the shot is cancelled and
        // no ammo is spent.
        if (special == null) {
            event.setCanceled(true);
            return;
        }

        event.setCanceled(true);

        // The fifth argument scales with charge: a ratio of 0.5 gives 1.5, and a full draw gives
        // 3.0.
        special.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, powerRatio * SPECIAL_BOW_SPEED, 1.0F);
        applyBowProperties(special, bow, powerRatio);
        // Ammo is spent only once the projectile exists, and the bow's m_41622_ call is skipped
        // under the same f_35937_ flag that consume checks.
        AmmoInventoryService.consume(player, ammoStack);

        if (!player.m_150110_().f_35937_) {
            bow.m_41622_(1, player, currentPlayer -> currentPlayer.m_21190_(player.m_7655_()));
        }

        Level level = player.m_9236_();
        level.m_7967_(special);
        // The pitch expression gives about 1.33 when the random value is 0 and 1.125 when it is 1.
        level.m_6263_(
                null,
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                SoundEvents.f_11687_,
                SoundSource.PLAYERS,
                1.0F,
                1.0F / (level.m_213780_().m_188501_() * 0.4F + 1.2F) + 0.5F
        );
        player.m_36246_(Stats.f_12982_.m_12902_(bow.m_41720_()));
    }

    private static Item ammoItem(AmmoMode mode) {
        return mode == AmmoMode.LIGHTNING ? ModItems.LIGHTNING_ARROW.get() : ModItems.THUNDER_ARROW.get();
    }

    private static AbstractArrow createProjectile(Player player, ItemStack ammoStack, ItemStack bow) {
        // Projectiles of neither mod arrow type are returned as built, without configureEffect.
        if (ammoStack.m_41720_() instanceof ArrowItem arrowItem) {
            AbstractArrow projectile = arrowItem.m_6394_(player.m_9236_(), ammoStack, player);
            boolean electric = bow.m_41720_() instanceof ElectricBowItem;
            if (projectile instanceof LightningArrowEntity lightning) {
                // From an electric bow a lightning arrow gets (3, true, 2.8); from a plain bow it
                // gets (1, false, 0).
                lightning.configureEffect(electric ? 3 : 1, electric, electric ? ELECTRIC_BOW_LIGHTNING_EXPLOSION : 0.0F);
            } else if (projectile instanceof ThunderArrowEntity thunder) {
                // Thunder arrows get true as the second argument from either bow: (6, true, 7.5)
                // when electric and (3, true, 1.8) otherwise.
                thunder.configureEffect(electric ? 6 : 3, true, electric ? ELECTRIC_BOW_THUNDER_EXPLOSION : NORMAL_BOW_THUNDER_EXPLOSION);
            }
            return projectile;
        }
        return null;
    }

    private static void applyBowProperties(AbstractArrow special, ItemStack bow, float powerRatio) {
        // Only an exact 1.0 ratio passes, so any draw short of full charge skips this call.
        if (powerRatio == 1.0F) {
            special.m_36762_(true);
        }

        int powerLevel = EnchantmentHelper.m_44843_(Enchantments.f_44988_, bow);
        if (powerLevel > 0) {
            // Adds level × 0.5 + 0.5 to the value read from m_36789_; a level of 3 on f_44988_
            // adds 2.0.
            special.m_36781_(special.m_36789_() + powerLevel * 0.5D + 0.5D);
        }

        int punchLevel = EnchantmentHelper.m_44843_(Enchantments.f_44989_, bow);
        if (punchLevel > 0) {
            special.m_36735_(punchLevel);
        }

        // Any level of f_44990_ leads to m_20254_(100); the level itself does not change the
        // value.
        if (EnchantmentHelper.m_44843_(Enchantments.f_44990_, bow) > 0) {
            special.m_20254_(100);
        }
    }

    private static String noAmmoMessage(AmmoMode mode) {
        // NORMAL would get the second message, matching ammoItem's mapping.
        return mode == AmmoMode.LIGHTNING ? "Нет молниевых стрел" : "Нет громовых стрел";
    }
}
