// Stand-in of Minecraft 1.20.1.
package net.minecraft.world.entity.projectile;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
    public enum Pickup { DISALLOWED, ALLOWED }

    public Pickup f_36705_ = Pickup.DISALLOWED;
    public boolean crit, inGround;
    public int knockback;
    private double baseDamage = 2.0;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        owner = shooter;
        m_6027_(shooter.m_20185_(), shooter.m_20186_() + 1.52, shooter.m_20189_());
        if (shooter instanceof Player) f_36705_ = Pickup.ALLOWED;
    }

    /**
     * Inaccuracy and the shooter's own motion are ignored here, unlike Minecraft, which adds
     * random spread and the shooter's velocity.
     */
    public void m_37251_(Entity shooter, float pitch, float yaw, float roll, float speed, float inaccuracy) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        dx = -Math.sin(w) * Math.cos(p) * speed;
        dy = -Math.sin(p + Math.toRadians(roll)) * speed;
        dz = Math.cos(w) * Math.cos(p) * speed;
    }

    public void m_36762_(boolean crit) { this.crit = crit; }
    public void m_36781_(double damage) { baseDamage = damage; }
    public double m_36789_() { return baseDamage; }
    public void m_36735_(int knockback) { this.knockback = knockback; }
    protected void m_7761_(LivingEntity target) {}
    protected void m_8060_(BlockHitResult hit) { inGround = true; }
    protected abstract ItemStack m_7941_();

    @Override public void m_8119_() {
        if (inGround) return;
        for (Entity entity : List.copyOf(level.entities)) {
            if (entity instanceof LivingEntity target && entity != owner && crosses(target)) {
                // A critical arrow gets no bonus here, unlike Minecraft, which adds random extra
                // damage for crit.
                target.hurt((float) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * baseDamage));
                m_7761_(target);
                m_146870_();
                return;
            }
        }
        if (y + dy <= 0) {
            double part = y / -dy;
            m_6027_(x + dx * part, 0, z + dz * part);
            m_8060_(new BlockHitResult(new Vec3(x, 0, z)));
            return;
        }
        m_6027_(x + dx, y + dy, z + dz);
        dx *= 0.99; dy = dy * 0.99 - 0.05; dz *= 0.99;
    }

    private boolean crosses(LivingEntity target) {
        for (int step = 1; step <= 10; step++) {
            double px = x + dx * step / 10, py = y + dy * step / 10, pz = z + dz * step / 10;
            if (Math.abs(px - target.x) <= target.width / 2 && Math.abs(pz - target.z) <= target.width / 2
                    && py >= target.y && py <= target.y + target.height) return true;
        }
        return false;
    }
}
