package com.fenvidor.item;

import com.fenvidor.entity.ThunderArrowEntity;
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

/**
 * Flecha de Trueno.
 * Al dispararla genera ThunderArrowEntity con 6 HP de daño,
 * rayos y explosión al impactar.
 */
public class ThunderArrowItem extends ArrowItem {

    /**
     * All behaviour comes from ArrowItem with the given properties. The durability value set in
     * ModItems belongs to the bow, not to this item.
     */
    public ThunderArrowItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
        // stack is ignored, so every shot uses ThunderArrowEntity's constructor values.
        return new ThunderArrowEntity(ModEntities.THUNDER_ARROW.get(), shooter, level);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Adds a single gray tooltip line. The key follows the "lightning_arrows" namespace and
        // the "thunder_arrow" registry id.
        tooltip.add(Component.m_237115_("item.lightning_arrows.thunder_arrow.desc")
                .m_130940_(ChatFormatting.GRAY));
    }
}
