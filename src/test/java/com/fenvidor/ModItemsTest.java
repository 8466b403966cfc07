package com.fenvidor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenvidor.registry.ModItems;

import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import org.junit.jupiter.api.Test;

class CreativeTabTest extends ModTest {

    @Test
    void tabListsTheModsItemsInOrder() {
        CreativeModeTab tab = LightningArrowsMod.LIGHTNING_ARROWS_TAB.get();
        assertEquals("Lightning Arrows", tab.title.getString());
        assertEquals(ModItems.ELECTRIC_BOW.get(), tab.icon.get().m_41720_());
        assertEquals(List.of(ModItems.LIGHTNING_ARROW.get(), ModItems.THUNDER_ARROW.get(), ModItems.ELECTRIC_BOW.get()), tab.items());
    }
}
