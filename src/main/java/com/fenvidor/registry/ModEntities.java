/*
 * Declares the mod's two arrow entity types in one deferred register under the lightning_arrows
 * namespace. Each type is built by its supplier only when the register's entries are created, so
 * the RegistryObject fields hold no value before then. Both entries go through the same builder
 * steps with the same size arguments.
 */
package com.fenvidor.registry;

import com.fenvidor.entity.LightningArrowEntity;
import com.fenvidor.entity.ThunderArrowEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's entity types. Each factory is the entity's (type, level) constructor, which the game
 * also uses for the client copy of an arrow.
 */
public final class ModEntities {

    private ModEntities() {}

    /**
     * Entries are created only once this register is hooked to the mod event bus, and reading
     * LIGHTNING_ARROW or THUNDER_ARROW before that fails.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "lightning_arrows");

    public static final RegistryObject<EntityType<LightningArrowEntity>> LIGHTNING_ARROW =
            ENTITIES.register("lightning_arrow", () -> EntityType.Builder
                    .<LightningArrowEntity>m_20704_(LightningArrowEntity::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20712_("lightning_arrow"));

    /**
     * Built exactly like LIGHTNING_ARROW, differing only in constructor and id; the string given
     * to the builder repeats the registry name.
     */
    public static final RegistryObject<EntityType<ThunderArrowEntity>> THUNDER_ARROW =
            ENTITIES.register("thunder_arrow", () -> EntityType.Builder
                    .<ThunderArrowEntity>m_20704_(ThunderArrowEntity::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20712_("thunder_arrow"));
}
