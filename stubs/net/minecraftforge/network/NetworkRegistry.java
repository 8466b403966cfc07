// Stand-in of Forge 47.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.network.simple.*;

public final class NetworkRegistry {
    private static final List<SimpleChannel> CHANNELS = new ArrayList<>();
    private NetworkRegistry() {}

    /**
     * The channel name is ignored here, so channels are not told apart by name.
     */
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        SimpleChannel channel = new SimpleChannel(version, clientAccepts, serverAccepts);
        CHANNELS.add(channel);
        return channel;
    }

    public static boolean acceptsLogin() { return CHANNELS.stream().allMatch(SimpleChannel::acceptsLogin); }
}
