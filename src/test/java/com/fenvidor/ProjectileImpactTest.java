/*
 * Shoots thunder arrows from the electric bow, first with nothing in the way and then at a target
 * placed 8 blocks ahead, and checks where the impact lands. Each shot must give six bolts and one
 * explosion owned by the shooter, all at the arrow's end point. A last test checks that the impact
 * helpers add nothing on a client level.
 */
package com.fenvidor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenvidor.event.ProjectileImpactHandler;
import com.fenvidor.registry.ModItems;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class ProjectileImpactTest extends ModTest {

    @Test
    void impactOnABlockAndOnATarget() {
        arm(ModItems.ELECTRIC_BOW.get(), ModItems.THUNDER_ARROW.get(), 2);
        AbstractArrow arrow = game.shoot(20);
        // The hit removes both the server arrow and its client copy, and the shooter is still read
        // back as its owner.
        assertTrue(arrow.removed && arrow.copy.removed);
        assertSame(game.serverPlayer, arrow.m_19749_());
        assertLandedAt(arrow.z);

        // Both logs are cleared so the second shot's six bolts and explosion are counted alone.
        game.serverLevel.spawned.clear();
        game.serverLevel.explosions.clear();
        LivingEntity target = game.target(8);
        game.shoot(20);
        // The hit leaves the target at 2.0 health, and the strike lands at the target's z.
        assertEquals(2.0F, target.health);
        assertLandedAt(target.z);
    }

    private void assertLandedAt(double z) {
        // All six bolts stand on one point, x 0 and y 0 at the given z, which is also where the
        // first explosion happens, with the shooter as its source.
        assertEquals(6, serverBolts().size());
        for (Entity bolt : serverBolts()) {
            assertEquals(List.of(0.0, 0.0, z), List.of(bolt.x, bolt.y, bolt.z));
        }
        Level.Explosion explosion = game.serverLevel.explosions.get(0);
        assertSame(game.serverPlayer, explosion.source());
        assertEquals(List.of(0.0, 0.0, z), List.of(explosion.x(), explosion.y(), explosion.z()));
    }

    @Test
    void nothingIsSpawnedOrExplodedOnTheClientSide() {
        // Even when asked for bolts and an explosion, a client level must record no spawn and no
        // explosion.
        ProjectileImpactHandler.applyImpact(game.clientLevel, 1, 0, 1, 3, true, 2.0F, game.localPlayer);
        ProjectileImpactHandler.spawnLightning(game.clientLevel, 1, 0, 1);
        assertEquals(List.of(), game.clientLevel.spawned);
        assertEquals(List.of(), game.clientLevel.explosions);
    }
}
