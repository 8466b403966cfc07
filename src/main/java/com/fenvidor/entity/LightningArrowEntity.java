/*
 * An arrow projectile that, on striking a living target or a block, passes its three effect
 * settings and the impact point to ProjectileImpactHandler.applyImpact, then calls m_146870_ on
 * itself. The shooter constructor sets the damage and forbids pickup, and configureEffect may
 * overwrite the effect fields before impact. Impact work runs only when the level's f_46443_ is
 * false, while m_8119_ emits particles only when it is true.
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
 * Flechas de Relámpago.
 * Daño directo: 4.0 HP (2 corazones), 1 rayo al impactar, sin explosión.
 */
public class LightningArrowEntity extends AbstractArrow {

    public static final double LIGHTNING_DAMAGE = 4.0;

    /**
     * With these defaults the applyImpact loop makes one spawnLightning call, and since explosion
     * is false m_254849_ is skipped.
     */
    private int lightningCount = 1;
    private boolean explosion = false;
    private float explosionPower = 0F;

    public LightningArrowEntity(EntityType<? extends LightningArrowEntity> type, Level level) {
        super(type, level);
    }

    public LightningArrowEntity(EntityType<? extends LightningArrowEntity> type,
                                LivingEntity shooter, Level level) {
        super(type, shooter, level);
        // Only this constructor applies LIGHTNING_DAMAGE and the DISALLOWED pickup; the (type,
        // level) constructor keeps the superclass values.
        this.m_36781_(LIGHTNING_DAMAGE);
        this.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
    }

    /**
     * No checks are made: a count of 0 or less makes applyImpact spawn no bolts at all.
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

    /** Efecto tras dañar a una entidad viva */
    @Override
    protected void m_7761_(LivingEntity target) {
        // super runs first so its handling of the target finishes before applyImpactEffect calls
        // m_146870_.
        super.m_7761_(target);
        applyImpactEffect(
                target.m_20185_(),
                target.m_20186_(),
                target.m_20189_());
    }

    /** Impacto contra bloque sólido */
    @Override
    protected void m_8060_(BlockHitResult blockHitResult) {
        super.m_8060_(blockHitResult);
        Vec3 hit = blockHitResult.m_82450_();
        applyImpactEffect(hit.f_82479_, hit.f_82480_, hit.f_82481_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            // Two particles per m_8119_ call, at the arrow's own position with zero velocity.
            for (int i = 0; i < 2; i++) {
                this.m_9236_().m_7106_(ParticleTypes.f_175830_,
                        this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
            }
        }
    }

    /** No devuelve ningún ítem al recogerla */
    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }
}
