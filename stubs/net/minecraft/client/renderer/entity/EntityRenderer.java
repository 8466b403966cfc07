// Stand-in of Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity> {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>(Map.of(EntityType.f_20465_, context -> new EntityRenderer<>(context) {
        @Override public ResourceLocation m_5478_(Entity bolt) { return new ResourceLocation("minecraft", "textures/atlas/blocks.png"); }
    }));

    protected EntityRenderer(EntityRendererProvider.Context context) {}
    public abstract ResourceLocation m_5478_(T entity);

    /**
     * Builds a new renderer on every call, where the game builds each type's renderer once on
     * resource reload.
     */
    public static EntityRenderer<?> create(Entity entity) {
        EntityRendererProvider<?> provider = PROVIDERS.get(entity.type);
        if (provider == null) throw new IllegalStateException("no renderer registered for " + entity.type);
        return provider.create(new EntityRendererProvider.Context());
    }
}
