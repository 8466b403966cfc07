/*
 * Keeps each player's ammo mode in a static map keyed by UUID, rotates it on request and sends the
 * current value to that player's client as an ordinal.
 */
package com.fenvidor.ammo;

import com.fenvidor.LightningArrowsMod;
import com.fenvidor.network.AmmoModePacket;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.PacketDistributor;

public final class AmmoModeManager {
    private static final Map<UUID, AmmoMode> MODES = new ConcurrentHashMap<>();

    private AmmoModeManager() {
    }

    public static AmmoMode get(Player player) {
        // A player with no entry reads as NORMAL, so nothing has to be stored before the first
        // switch.
        return MODES.getOrDefault(player.m_20148_(), AmmoMode.NORMAL);
    }

    public static void set(Player player, AmmoMode mode) {
        MODES.put(player.m_20148_(), mode);
    }

    /**
     * The rotation runs NORMAL, LIGHTNING, THUNDER, then back to NORMAL; the new mode is stored
     * before it is returned.
     */
    public static AmmoMode cycle(Player player) {
        AmmoMode current = get(player);
        AmmoMode next;
        if (current == AmmoMode.NORMAL) {
            next = AmmoMode.LIGHTNING;
        } else if (current == AmmoMode.LIGHTNING) {
            next = AmmoMode.THUNDER;
        } else {
            next = AmmoMode.NORMAL;
        }
        set(player, next);
        return next;
    }

    /** Sends the player's current mode to that player's client, after a switch and at login. */
    public static void syncToClient(ServerPlayer player) {
        // The ordinal is the value sent; THUNDER, for example, goes out as 2.
        LightningArrowsMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                new AmmoModePacket(get(player).ordinal()));
    }
}
