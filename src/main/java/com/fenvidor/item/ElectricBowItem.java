/*
 * Adds nothing to BowItem: the constructor only passes the properties up, so its effects come from
 * code that checks for this type.
 */
package com.fenvidor.item;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;

/**
 * A bow that BowShotController tells apart by this type: its special arrows call down more bolts
 * and bigger explosions.
 */
public class ElectricBowItem extends BowItem {

    public ElectricBowItem(Item.Properties properties) {
        super(properties);
    }
}
