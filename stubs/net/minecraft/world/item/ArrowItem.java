// Stand-in of Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;

public class ArrowItem extends Item {
    public ArrowItem(Properties properties) { super(properties); }
    /**
     * Throws here, unlike Minecraft, which returns a new vanilla arrow.
     */
    public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) { throw new UnsupportedOperationException("the stand-in has no vanilla arrow"); }
}
