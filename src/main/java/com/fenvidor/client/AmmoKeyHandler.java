/*
 * Sets up client input and rendering. It registers the ammo-switch key and the renderers for the
 * two arrow entities, sends a cycle request when the key is pressed, and applies mode indexes
 * through applyServerMode. The key never changes the mode locally; the client's copy in
 * AmmoModeManager changes only in applyServerMode. That copy is what the client-side nock check in
 * BowShotController reads.
 */
package com.fenvidor.client;

import com.fenvidor.LightningArrowsMod;
import com.fenvidor.ammo.AmmoMode;
import com.fenvidor.ammo.AmmoModeManager;
import com.fenvidor.network.AmmoModePacket;
import com.fenvidor.registry.ModEntities;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/**
 * This class listens on the mod bus for key and renderer registration. Forge-bus input handling
 * lives in the nested class, because one subscriber class attaches to one bus.
 */
@Mod.EventBusSubscriber(modid = LightningArrowsMod.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class AmmoKeyHandler {
    private AmmoKeyHandler() {
    }

    /**
     * The key defaults to R under the gameplay category; the first string is a translation key.
     */
    public static final KeyMapping SWITCH_AMMO = new KeyMapping(
            "key.lightning_arrows.switch_ammo",
            GLFW.GLFW_KEY_R,
            "key.categories.gameplay"
    );

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        // Registering the mapping here is what makes SWITCH_AMMO appear among the game's controls
        // and receive input.
        event.register(SWITCH_AMMO);
    }

    /** Without a renderer for each arrow type, the client fails when the first copy of one appears. */
    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.LIGHTNING_ARROW.get(), LightningArrowRenderer::new);
        event.registerEntityRenderer(ModEntities.THUNDER_ARROW.get(), ThunderArrowRenderer::new);
    }

    @Mod.EventBusSubscriber(modid = LightningArrowsMod.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static final class ForgeEvents {
        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            // Only the initial press counts; GLFW repeat and release actions are ignored.
            if (event.getAction() != GLFW.GLFW_PRESS) {
                return;
            }
            if (!SWITCH_AMMO.m_90859_()) {
                return;
            }

            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            // No local player exists before a world is joined, so no request is sent then.
            if (player == null) {
                return;
            }

            // The packet carries the CYCLE_REQUEST constant rather than a mode index.
            LightningArrowsMod.CHANNEL.sendToServer(new AmmoModePacket(AmmoModePacket.CYCLE_REQUEST));
        }
    }

    private static String describeMode(AmmoMode mode) {
        // The switch expression has no default, so adding an AmmoMode constant without a case here
        // stops compilation.
        return switch (mode) {
            case NORMAL -> "Обычные стрелы";
            case LIGHTNING -> "Молниевая стрела";
            case THUNDER -> "Громовая стрела";
        };
    }

    // Сохраняет выбранный режим на клиенте и показывает его над хотбаром.
    public static void applyServerMode(int modeIndex) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) {
            return;
        }

        // Out-of-range indexes are dropped without a message: with three modes, 3 or -1 changes
        // nothing.
        if (modeIndex >= 0 && modeIndex < AmmoMode.values().length) {
            AmmoMode mode = AmmoMode.values()[modeIndex];
            AmmoModeManager.set(player, mode);
            player.m_5661_(Component.m_237113_("Боеприпасы: " + describeMode(mode)), true);
        }
    }
}
