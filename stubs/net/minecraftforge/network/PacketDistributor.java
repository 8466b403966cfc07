// Stand-in of Forge 47.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.server.level.*;

public final class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> target) { return new PacketTarget(target); }

    public record PacketTarget(Supplier<?> target) {}
}
