// Stand-in of Minecraft 1.20.1.
package net.minecraft.core.registries;

import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public final class Registries {
    /**
     * A registry object here, where the game's field is only a key naming the registry.
     */
    public static final IForgeRegistry<CreativeModeTab> f_279569_ = new IForgeRegistry<>();
    private Registries() {}
}
