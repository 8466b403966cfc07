// Stand-in of Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
    public float health = 20.0F, width = 0.6F, height = 1.8F;
    private InteractionHand usingHand;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    /**
     * Zero health discards the entity at once here, where Minecraft runs its death handling
     * instead.
     */
    public void hurt(float amount) { if ((health -= amount) <= 0) m_146870_(); }
    public void m_6672_(InteractionHand hand) { usingHand = hand; }
    public InteractionHand m_7655_() { return usingHand; }
    public void m_21190_(InteractionHand hand) { level.sounds.add("entity.item.break"); }
}
