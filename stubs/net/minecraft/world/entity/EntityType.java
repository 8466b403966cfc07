// Stand-in of Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new, "lightning_bolt");
    private final EntityFactory<T> factory;
    private final String id;

    public EntityType(EntityFactory<T> factory, String id) { this.factory = factory; this.id = id; }
    public T m_20615_(Level level) { return factory.create(this, level); }
    @Override public String toString() { return id; }

    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        /**
         * The size is ignored here, unlike Minecraft, whose builder keeps it as the type's
         * dimensions.
         */
        public Builder<T> m_20699_(float width, float height) { return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, id); }
    }
}
