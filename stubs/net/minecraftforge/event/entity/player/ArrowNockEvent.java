// Stand-in of Forge 47.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ArrowNockEvent extends PlayerEvent {
    private final ItemStack bow;
    private final InteractionHand hand;
    private InteractionResultHolder<ItemStack> action;

    /**
     * Takes no level or ammo flag, so the getLevel and hasAmmo that Forge's event provides are
     * absent.
     */
    public ArrowNockEvent(Player player, ItemStack bow, InteractionHand hand) { super(player); this.bow = bow; this.hand = hand; }
    public ItemStack getBow() { return bow; }
    public InteractionHand getHand() { return hand; }
    public InteractionResultHolder<ItemStack> getAction() { return action; }
    public void setAction(InteractionResultHolder<ItemStack> action) { this.action = action; }
}
