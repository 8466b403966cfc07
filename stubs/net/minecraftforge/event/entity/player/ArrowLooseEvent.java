// Stand-in of Forge 47.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ArrowLooseEvent extends PlayerEvent {
    private final ItemStack bow;
    /**
     * Final here, so unlike Forge's event there is no setCharge to change the draw.
     */
    private final int charge;

    public ArrowLooseEvent(Player player, ItemStack bow, int charge) { super(player); this.bow = bow; this.charge = charge; }
    public ItemStack getBow() { return bow; }
    public int getCharge() { return charge; }
}
