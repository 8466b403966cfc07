// Stand-in of Minecraft 1.20.1.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class LocalPlayer extends Player {
    public LocalPlayer(Level level, Player serverCopy) { super(level, serverCopy); }
}
