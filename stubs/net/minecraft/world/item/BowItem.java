// Stand-in of Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;

public class BowItem extends Item {
    public BowItem(Properties properties) { super(properties); }

    public static float m_40661_(int ticks) {
        float seconds = ticks / 20.0F;
        return Math.min((seconds * seconds + seconds * 2.0F) / 3.0F, 1.0F);
    }

    public InteractionResultHolder<ItemStack> use(Player player, InteractionHand hand) {
        // The bow is read from slot 0 here, not from the item in the given hand as in Minecraft.
        ItemStack bow = player.m_150109_().m_8020_(0);
        ArrowNockEvent event = new ArrowNockEvent(player, bow, hand);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getAction() != null) return event.getAction();
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(bow);
    }

    public boolean release(Player player, int ticks) {
        boolean taken = MinecraftForge.EVENT_BUS.post(new ArrowLooseEvent(player, player.m_150109_().m_8020_(0), ticks));
        player.m_6672_(null);
        return taken;
    }
}
