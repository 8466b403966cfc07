// Stand-in of Minecraft 1.20.1.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
    /**
     * Built from a level alone; the game's needs the server and a profile.
     */
    public ServerPlayer(Level level) { super(level, null); }
}
