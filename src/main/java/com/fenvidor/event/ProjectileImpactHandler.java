package com.fenvidor.event;

import com.fenvidor.entity.ThunderArrowEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;

/**
 * Utilidad central para aplicar los efectos de impacto de las flechas eléctricas.
 * Separa la lógica de impacto (spawning de rayos, explosiones)
 * de las entidades de proyectil (ThunderArrowEntity, LightningArrowEntity).
 */
public final class ProjectileImpactHandler {

    private ProjectileImpactHandler() {}

    /**
     * Invoca un rayo en la posición especificada. Solo en servidor.
     */
    public static void spawnLightning(Level level, double x, double y, double z) {
        // This keeps bolts off the client. If m_20615_ returns null, the call ends with nothing
        // added.
        if (level.f_46443_) return;
        LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
        if (bolt == null) return;
        bolt.m_6027_(x, y, z);
        level.m_7967_(bolt);
    }

    /**
     * Aplica el efecto eléctrico del impacto de la Flecha de Relámpago:
     * crea 1 rayo en la posición de impacto.
     */
    public static void handleLightningImpact(Level level, double x, double y, double z) {
        spawnLightning(level, x, y, z);
    }

    /**
     * Aplica el efecto eléctrico del impacto de la Flecha de Trueno:
     * crea 3 rayos y explosión de potencia 1.8F en la posición de impacto.
     */
    public static void handleThunderImpact(Level level, double x, double y, double z, Entity source) {
        // The count 3 repeats ThunderArrowEntity's default.
        applyImpact(level, x, y, z, 3, true, ThunderArrowEntity.THUNDER_EXPLOSION_POWER, source);
    }

    /**
     * Método genérico para aplicar efectos de impacto configurables de proyectiles eléctricos.
     */
    public static void applyImpact(Level level, double x, double y, double z,
                                   int lightningCount, boolean explode, float explosionPower,
                                   Entity source) {
        // The early return keeps the explosion server-only as well. spawnLightning checks the flag
        // again for each bolt.
        if (level.f_46443_) return;

        // 1. Invocar múltiples rayos
        for (int i = 0; i < lightningCount; i++) {
            // Every bolt lands on the same point. A lightningCount of 3 stacks three bolts at x,
            // y, z.
            spawnLightning(level, x, y, z);
        }

        // 2. Explosión opcional
        if (explode) {
            // The explosion is credited to source. The arrows pass their m_19749_ result here.
            level.m_254849_(source, x, y, z, explosionPower, Level.ExplosionInteraction.BLOCK);
        }
    }
}
