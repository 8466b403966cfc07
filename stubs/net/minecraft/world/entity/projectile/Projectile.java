// Stand-in of Minecraft 1.20.1.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class Projectile extends Entity {
    protected Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    /**
     * Returns the stored field, where Minecraft looks the owner up from a saved UUID through the
     * level.
     */
    public Entity m_19749_() { return owner; }
}
