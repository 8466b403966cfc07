// Stand-in of Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.level.*;

public class Entity {
    public final EntityType<?> type;
    protected final Level level;
    protected UUID uuid = UUID.randomUUID();
    public double x, y, z, dx, dy, dz;
    public float xRot, yRot;
    public int fireSeconds;
    public boolean removed;
    public Entity copy;
    @SuppressWarnings("rawtypes") public EntityRenderer renderer;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return level; }
    public float m_146909_() { return xRot; }
    public float m_146908_() { return yRot; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public void m_6027_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_20254_(int seconds) { fireSeconds = seconds; }
    /**
     * The tick does nothing here, unlike Minecraft, whose entity tick runs the base entity update.
     */
    public void m_8119_() {}

    public void m_146870_() {
        removed = true;
        level.entities.remove(this);
        if (copy != null) copy.m_146870_();
    }

    @Override public String toString() { return type == null ? getClass().getSimpleName() : type.toString(); }
}
