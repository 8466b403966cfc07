/*
 * Checks what the mod shows in the creative menu and in tooltips: the tab's title, icon and item
 * order, and that each arrow's tooltip is a single gray line whose text is read from the mod's
 * en_us language file.
 */
package com.fenvidor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenvidor.registry.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class ModItemsTest extends ModTest {

    @Test
    void tabListsTheModsItemsInOrder() {
        CreativeModeTab tab = LightningArrowsMod.LIGHTNING_ARROWS_TAB.get();
        assertEquals("Lightning Arrows", tab.title.getString());
        assertEquals(ModItems.ELECTRIC_BOW.get(), tab.icon.get().m_41720_());
        // Order matters here: both arrows first, then the bow.
        assertEquals(List.of(ModItems.LIGHTNING_ARROW.get(), ModItems.THUNDER_ARROW.get(), ModItems.ELECTRIC_BOW.get()), tab.items());
    }

    @Test
    void arrowTooltipsReadTheLangFileInGray() {
        Map<Item, String> expected = Map.of(
                ModItems.LIGHTNING_ARROW.get(), "Calls down a bolt where it hits; more from the Electric Bow",
                ModItems.THUNDER_ARROW.get(), "Calls down several bolts and an explosion where it hits");
        expected.forEach((item, text) -> {
            List<Component> tooltip = new ArrayList<>();
            // The tooltip call gets a fresh stack and the client level with null as the last
            // argument, and must add exactly one line.
            item.m_7373_(new ItemStack(item), game.clientLevel, tooltip, null);
            assertEquals(List.of(text), tooltip.stream().map(Component::getString).toList());
            // The cast holds because the Component factories here only ever make MutableComponent,
            // whose public color field is read.
            assertEquals(ChatFormatting.GRAY, ((MutableComponent) tooltip.get(0)).color);
        });
    }
}
