/*
 * Checks the ammo mode from several directions: the key on the client, packets to the server,
 * packets or a direct call back to the client, and the sync when the player logs in. Each test
 * starts from a fresh Game whose players begin in NORMAL, as the full three-press cycle below
 * shows.
 */
package com.fenvidor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenvidor.ammo.AmmoMode;
import com.fenvidor.ammo.AmmoModeManager;
import com.fenvidor.client.AmmoKeyHandler;
import com.fenvidor.network.AmmoModePacket;

import java.util.List;

import net.minecraftforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

class AmmoModeTest extends ModTest {

    @Test
    void keyCyclesTheModeWithAMessageEachPress() {
        // Three presses walk the whole cycle from the starting NORMAL: LIGHTNING, THUNDER, then
        // back to NORMAL.
        for (AmmoMode expected : List.of(AmmoMode.LIGHTNING, AmmoMode.THUNDER, AmmoMode.NORMAL)) {
            pressAmmoKey(1);
            assertEquals(expected, AmmoModeManager.get(game.localPlayer));
        }
        // Each press adds exactly one chat line to the local player, in the same order as the
        // modes.
        assertEquals(List.of("Боеприпасы: Молниевая стрела", "Боеприпасы: Громовая стрела", "Боеприпасы: Обычные стрелы"),
                game.localPlayer.messages);
    }

    @Test
    void serverCyclesOnRequestAndClampsAnExplicitOrdinal() {
        // CYCLE_REQUEST advances the server's copy by one step without any key press, here from
        // NORMAL to LIGHTNING.
        LightningArrowsMod.CHANNEL.sendToServer(new AmmoModePacket(AmmoModePacket.CYCLE_REQUEST));
        assertEquals(AmmoMode.LIGHTNING, AmmoModeManager.get(game.serverPlayer));
        // An explicit index above the range clamps to the last mode, so 7 gives THUNDER.
        LightningArrowsMod.CHANNEL.sendToServer(new AmmoModePacket(7));
        assertEquals(AmmoMode.THUNDER, AmmoModeManager.get(game.serverPlayer));
        // A negative index clamps to the first mode, so -5 gives NORMAL.
        LightningArrowsMod.CHANNEL.sendToServer(new AmmoModePacket(-5));
        assertEquals(AmmoMode.NORMAL, AmmoModeManager.get(game.serverPlayer));
    }

    @Test
    void clientIgnoresAnOutOfRangeIndex() {
        pressAmmoKey(1);
        game.localPlayer.messages.clear();
        // The server pushes index 3, one past the last mode; the client must keep its LIGHTNING
        // and print nothing.
        LightningArrowsMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> game.serverPlayer), new AmmoModePacket(3));
        // A negative index applied directly is ignored the same way, unlike the server side, which
        // clamps.
        AmmoKeyHandler.applyServerMode(-1);
        assertEquals(AmmoMode.LIGHTNING, AmmoModeManager.get(game.localPlayer));
        assertEquals(List.of(), game.localPlayer.messages);
    }

    @Test
    void loggingInSendsTheServersModeToTheClient() {
        AmmoModeManager.set(game.serverPlayer, AmmoMode.THUNDER);
        // The client itself never left NORMAL, so only the login sync can bring THUNDER across.
        game.logout();
        game.localPlayer.messages.clear();
        game.login();
        assertEquals(AmmoMode.THUNDER, AmmoModeManager.get(game.localPlayer));
        // Exactly one chat line comes with the synced mode.
        assertEquals(List.of("Боеприпасы: Громовая стрела"), game.localPlayer.messages);
    }
}
