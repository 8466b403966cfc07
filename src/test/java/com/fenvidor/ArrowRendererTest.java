package com.fenvidor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenvidor.registry.ModItems;

import net.minecraft.world.entity.projectile.AbstractArrow;
import org.junit.jupiter.api.Test;

class ArrowRendererTest extends ModTest {

    @Test
    void clientCopyOfAShotArrowDrawsWithTheArrowTexture() {
        game.give(ModItems.ELECTRIC_BOW.get(), 1);
        game.give(ModItems.LIGHTNING_ARROW.get(), 1);
        pressAmmoKey(1);
        AbstractArrow arrow = game.shoot(20);
        assertEquals("minecraft:textures/entity/projectiles/arrow.png", arrow.copy.renderer.m_5478_(arrow.copy).toString());
    }
}
