/*
 * Arrow item whose m_6394_ creates a LightningArrowEntity through its shooter constructor and
 * whose m_7373_ adds one gray translated tooltip line.
 */
package com.fenvidor.item;

import com.fenvidor.entity.LightningArrowEntity;
import com.fenvidor.registry.ModEntities;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class LightningArrowItem extends ArrowItem {

    public LightningArrowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * No configureEffect call follows, so each arrow keeps one bolt, no explosion and 4.0 damage
     * from the constructor.
     */
    @Override
    public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
        // stack is never read, so nothing on the item changes the arrow.
        return new LightningArrowEntity(ModEntities.LIGHTNING_ARROW.get(), shooter, level);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The key's lightning_arrows prefix matches the namespace ModItems registers under.
        tooltip.add(Component.m_237115_("item.lightning_arrows.lightning_arrow.desc")
                .m_130940_(ChatFormatting.GRAY));
    }
}
