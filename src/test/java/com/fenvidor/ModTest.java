/*
 * Gives every test the same fresh setup plus helpers that arm the player, press the ammo key and
 * pick results out of the server level. The helpers act on the game field, so a test that replaces
 * game moves them to the new world.
 */
package com.fenvidor;

import com.fenvidor.registry.ModItems;
import host.Game;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.lwjgl.glfw.GLFW;

/** Boots the mod through the stand-in's loader and logs a new player into a new world for each test. */
abstract class ModTest {
    /**
     * Reassigned by tests that need several fresh worlds within one method.
     */
    protected Game game;

    @BeforeEach
    void logIn() throws Exception {
        game = new Game();
        // Drops the chat line that logging in can send, so each test counts only its own messages.
        game.localPlayer.messages.clear();
    }

    protected void pressAmmoKey(int times) {
        for (int press = 0; press < times; press++) {
            game.pressKey(GLFW.GLFW_KEY_R);
        }
    }

    /** Puts the bow in the main hand and the arrows after it, and switches to their mode; returns the arrows. */
    protected ItemStack arm(Item bow, Item arrows, int count) {
        game.give(bow, 1);
        // Starting from NORMAL, one press reaches LIGHTNING and two reach THUNDER; any arrow other
        // than LIGHTNING_ARROW gets two presses.
        pressAmmoKey(arrows == ModItems.LIGHTNING_ARROW.get() ? 1 : 2);
        return game.give(arrows, count);
    }

    protected ItemStack mainHand() {
        // Slot 0 holds the bow because arm gives it first into an empty inventory.
        return game.serverPlayer.m_150109_().m_8020_(0);
    }

    protected List<Entity> serverBolts() {
        return game.serverLevel.spawned.stream().filter(LightningBolt.class::isInstance).toList();
    }

    protected static Item vanillaBow() {
        // Looked up by id because the loader registers minecraft:bow itself; orElseThrow fails at
        // once if it is missing.
        return ForgeRegistries.ITEMS.getEntries().stream().filter(e -> e.getKey().toString().equals("minecraft:bow"))
                .findFirst().orElseThrow().getValue();
    }
}
