/*
 * Sets up the mod. It builds the network channel for ammo-mode packets and declares the creative
 * tab. The constructor attaches the item, entity and tab registers to the mod event bus and
 * subscribes the instance to the Forge bus, so each player who logs in receives the server's
 * stored mode. The channel and its message registration run when the class loads, before the
 * constructor.
 */
package com.fenvidor;

import com.fenvidor.ammo.AmmoModeManager;
import com.fenvidor.network.AmmoModePacket;
import com.fenvidor.registry.ModEntities;
import com.fenvidor.registry.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod(LightningArrowsMod.MOD_ID)
public class LightningArrowsMod {
    public static final String MOD_ID = "lightning_arrows";

    public static final String NETWORK_VERSION = "1.0";
    /**
     * The same string is the advertised version and, through the two equals predicates, the only
     * version accepted from either side, so client and server must both carry "1.0" to use this
     * channel.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(MOD_ID, "ammo_mode"),
            () -> NETWORK_VERSION,
            NETWORK_VERSION::equals,
            NETWORK_VERSION::equals
    );

    static {
        // Index 0 is the only message on the channel, so the encoder, the decoding constructor and
        // the handler must agree on one format. This block runs after the CHANNEL initializer
        // because static initializers run in textual order.
        CHANNEL.registerMessage(
                0,
                AmmoModePacket.class,
                AmmoModePacket::encode,
                AmmoModePacket::new,
                AmmoModePacket::handle
        );
    }

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, MOD_ID);

    /**
     * The builder receives the text "Lightning Arrows", a supplier that builds an electric bow
     * stack, and a lambda that passes the three mod items to output in the order listed.
     */
    public static final RegistryObject<CreativeModeTab> LIGHTNING_ARROWS_TAB =
            CREATIVE_MODE_TABS.register("lightning_arrows_tab", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Lightning Arrows"))
                    .m_257737_(() -> new ItemStack(ModItems.ELECTRIC_BOW.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(ModItems.LIGHTNING_ARROW.get());
                        output.m_246326_(ModItems.THUNDER_ARROW.get());
                        output.m_246326_(ModItems.ELECTRIC_BOW.get());
                    })
                    .m_257652_());

    public LightningArrowsMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Attaching each register to the mod bus is what lets its entries be created when the
        // registration events fire.
        ModItems.ITEMS.register(modBus);
        ModEntities.ENTITIES.register(modBus);
        CREATIVE_MODE_TABS.register(modBus);

        // Registering the instance rather than the class is what puts the non-static
        // onPlayerLoggedIn on the Forge bus.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /** A client that logs in starts at NORMAL, so the server sends it the mode it holds. */
    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The cast relies on the login event carrying a server-side player.
        AmmoModeManager.syncToClient((ServerPlayer) event.getEntity());
    }
}
