/*
 * A projectile carrying three effect settings that default to three bolts and an explosion of
 * THUNDER_EXPLOSION_POWER. When it hits a living target or a block, it passes them, the impact
 * point and its m_19749_ entity to ProjectileImpactHandler.applyImpact, then calls m_146870_.
 * Impact work happens only where the level's f_46443_ is false; m_8119_ adds particles only where
 * it is true.
 */
package com.fenvidor.entity;

import com.fenvidor.event.ProjectileImpactHandler;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Flechas de Trueno.
 *
 * Daño directo: 6.0 HP (3 corazones).
 * Al impactar: genera 3 rayos + explosión (1.8 potencia).
 */
public class ThunderArrowEntity extends AbstractArrow {

    public static final double THUNDER_DAMAGE = 6.0;

    /** Potencia de la explosión del impacto. */
    public static final float THUNDER_EXPLOSION_POWER = 1.8F;

    /**
     * With these defaults applyImpact calls spawnLightning three times at the same point, then
     * m_254849_ with power 1.8F and BLOCK interaction.
     */
    private int lightningCount = 3;
    private boolean explosion = true;
    private float explosionPower = THUNDER_EXPLOSION_POWER;

    public ThunderArrowEntity(EntityType<? extends ThunderArrowEntity> type, Level level) {
        super(type, level);
    }

    public ThunderArrowEntity(EntityType<? extends ThunderArrowEntity> type,
                              LivingEntity shooter, Level level) {
        super(type, shooter, level);
        // THUNDER_DAMAGE is set only here; an arrow made with the two-argument constructor keeps
        // the superclass damage and pickup.
        this.m_36781_(THUNDER_DAMAGE);
        this.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
    }

    /**
     * Overwrites all three fields at once, so a later impact uses whatever values were set last.
     */
    public void configureEffect(int lightningCount, boolean explosion, float explosionPower) {
        this.lightningCount = lightningCount;
        this.explosion = explosion;
        this.explosionPower = explosionPower;
    }

    private void applyImpactEffect(double x, double y, double z) {
        if (!this.m_9236_().f_46443_) {
            ProjectileImpactHandler.applyImpact(
                    this.m_9236_(), x, y, z,
                    lightningCount, explosion, explosionPower,
                    this.m_19749_());
            this.m_146870_();
        }
    }

    @Override
    protected void m_7761_(LivingEntity target) {
        super.m_7761_(target);
        applyImpactEffect(
                target.m_20185_(),
                target.m_20186_(),
                target.m_20189_());
    }

    @Override
    protected void m_8060_(BlockHitResult blockHitResult) {
        // The effect uses the Vec3 from m_82450_ as x, y, z, not this entity's own position.
        super.m_8060_(blockHitResult);
        Vec3 hit = blockHitResult.m_82450_();
        applyImpactEffect(hit.f_82479_, hit.f_82480_, hit.f_82481_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            // Three particles per call, one more than the lightning arrow emits.
            for (int i = 0; i < 3; i++) {
                this.m_9236_().m_7106_(ParticleTypes.f_175830_,
                        this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
            }
        }
    }

    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }
}
