/*
 * Declares one deferred item register under the lightning_arrows namespace and adds three entries
 * to it, each built by a supplier.
 */
package com.fenvidor.registry;

import com.fenvidor.item.ElectricBowItem;
import com.fenvidor.item.LightningArrowItem;
import com.fenvidor.item.ThunderArrowItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registro centralizado de todos los ítems del mod.
 */
public final class ModItems {

    private ModItems() {}

    /**
     * The suppliers are stored, not run here; each item instance is created only when the register
     * invokes its supplier, and the RegistryObject fields give later access to them.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "lightning_arrows");

    /** Flecha de Relámpago. */
    public static final RegistryObject<Item> LIGHTNING_ARROW = ITEMS.register("lightning_arrow",
            () -> new LightningArrowItem(new Item.Properties()));

    /** Flecha de Trueno. */
    public static final RegistryObject<Item> THUNDER_ARROW = ITEMS.register("thunder_arrow",
            () -> new ThunderArrowItem(new Item.Properties()));

    /** Arco Eléctrico, durabilidad 500. */
    public static final RegistryObject<Item> ELECTRIC_BOW = ITEMS.register("electric_bow",
            () -> new ElectricBowItem(new Item.Properties().m_41503_(500)));
}
