/*
 * Shoots a lightning arrow from the electric bow at full draw and checks that the renderer of its
 * client copy reports the vanilla arrow texture.
 */
package com.fenvidor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenvidor.registry.ModItems;

import net.minecraft.world.entity.projectile.AbstractArrow;
import org.junit.jupiter.api.Test;

class ArrowRendererTest extends ModTest {

    @Test
    void clientCopyOfAShotArrowDrawsWithTheArrowTexture() {
        arm(ModItems.ELECTRIC_BOW.get(), ModItems.LIGHTNING_ARROW.get(), 1);
        AbstractArrow arrow = game.shoot(20);
        assertEquals("minecraft:textures/entity/projectiles/arrow.png", arrow.copy.renderer.m_5478_(arrow.copy).toString());
    }
}
