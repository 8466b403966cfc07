package com.fenvidor;

import host.Game;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.lwjgl.glfw.GLFW;

/** Boots the mod through the stand-in's loader and logs a new player into a new world for each test. */
abstract class ModTest {
    protected Game game;

    @BeforeEach
    void logIn() throws Exception {
        game = new Game();
        game.localPlayer.messages.clear();
    }

    protected void pressAmmoKey(int times) {
        for (int press = 0; press < times; press++) {
            game.pressKey(GLFW.GLFW_KEY_R);
        }
    }

    protected List<Entity> serverBolts() {
        return game.serverLevel.spawned.stream().filter(LightningBolt.class::isInstance).toList();
    }

    protected static Item vanillaBow() {
        return ForgeRegistries.ITEMS.getEntries().stream().filter(e -> e.getKey().toString().equals("minecraft:bow"))
                .findFirst().orElseThrow().getValue();
    }
}
