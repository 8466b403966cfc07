package com.fenvidor.network;

import com.fenvidor.ammo.AmmoMode;
import com.fenvidor.ammo.AmmoModeManager;
import com.fenvidor.client.AmmoKeyHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * One packet type serves both directions. The client sends an ordinal or CYCLE_REQUEST, and the
 * server answers with the resolved ordinal.
 */
public class AmmoModePacket {

    /** Valor especial que indica que el cliente solicita ciclar el modo. */
    public static final int CYCLE_REQUEST = -1;

    private final int mode; // ordinal de AmmoMode, o CYCLE_REQUEST para ciclar

    public AmmoModePacket(int mode) {
        this.mode = mode;
    }

    public AmmoModePacket(FriendlyByteBuf buf) {
        this.mode = buf.readInt();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(mode);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // A null sender means this copy arrived on the client as the server's confirmation.
            if (player == null) {
                // Ejecución en cliente: aplicar el modo confirmado por el servidor
                if (mode >= 0 && mode < AmmoMode.values().length) {
                    DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                            () -> () -> AmmoKeyHandler.applyServerMode(mode));
                }
                return;
            }

            // Ejecución en servidor
            AmmoMode resolved;
            // This check must come before the clamp, or -1 would clamp to 0 and select the first
            // mode.
            if (mode == CYCLE_REQUEST) {
                // El cliente envió señal de ciclar: resolver el siguiente modo en el servidor
                resolved = AmmoModeManager.cycle(player);
            } else {
                // El cliente envió un modo concreto: validar
                resolved = AmmoMode.values()[Math.max(0, Math.min(mode, AmmoMode.values().length - 1))];
            }
            AmmoModeManager.set(player, resolved);

            // Confirmar al cliente con el ordinal del modo resuelto
            AmmoModeManager.syncToClient(player);
        });
        // The packet is marked handled at once. The queued work runs later on the main thread.
        context.setPacketHandled(true);
    }
}
