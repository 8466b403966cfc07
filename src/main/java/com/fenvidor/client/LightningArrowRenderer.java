/*
 * Renders lightning arrow entities through the vanilla ArrowRenderer and always uses the standard
 * arrow texture, whatever the entity's state.
 */
package com.fenvidor.client;

import com.fenvidor.entity.LightningArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class LightningArrowRenderer extends ArrowRenderer<LightningArrowEntity> {
    /**
     * The location is in the minecraft namespace, so the arrow needs no texture of this mod.
     */
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("minecraft", "textures/entity/projectiles/arrow.png");

    public LightningArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(LightningArrowEntity entity) {
        return TEXTURE;
    }
}
