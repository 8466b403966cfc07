// Stand-in of Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.stats.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    private final Inventory inventory;
    private final Abilities abilities;
    public final List<String> messages;
    public final List<Stat<?>> stats;

    /**
     * A twin shares its UUID, inventory, abilities, messages and stats, so two levels can hold the
     * same player, which Minecraft's player has no constructor for.
     */
    protected Player(Level level, Player twin) {
        super(null, level);
        if (twin != null) uuid = twin.uuid;
        inventory = twin == null ? new Inventory() : twin.inventory;
        abilities = twin == null ? new Abilities() : twin.abilities;
        messages = twin == null ? new ArrayList<>() : twin.messages;
        stats = twin == null ? new ArrayList<>() : twin.stats;
    }

    public ItemStack m_21206_() { return inventory.offhand; }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public void m_5661_(Component message, boolean overlay) { messages.add(message.getString()); }
    public void m_36246_(Stat<?> stat) { stats.add(stat); }
}
