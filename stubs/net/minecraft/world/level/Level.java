// Stand-in of Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class Level {
    public enum ExplosionInteraction { BLOCK }
    public record Explosion(Entity source, double x, double y, double z, float power) {}

    public final boolean f_46443_;
    public Level client;
    public final List<Entity> entities = new ArrayList<>(), spawned = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    private final RandomSource random = new RandomSource();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        spawned.add(entity);
        if (f_46443_) entity.renderer = EntityRenderer.create(entity);
        // A spawned entity with a type is also copied into the client level and linked for
        // removal, where Minecraft syncs clients over the network.
        if (client != null && entity.type != null) {
            Entity copy = entity.type.m_20615_(client);
            copy.m_6027_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
            copy.dx = entity.dx; copy.dy = entity.dy; copy.dz = entity.dz;
            entity.copy = copy;
            client.m_7967_(copy);
        }
        return true;
    }

    public void m_6263_(Player player, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public RandomSource m_213780_() { return random; }
    public void m_7106_(String particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }

    /**
     * Only records the explosion here, while Minecraft also damages entities and blocks.
     */
    public Explosion m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, power);
        explosions.add(explosion);
        return explosion;
    }

    public void tick() { for (Entity entity : List.copyOf(entities)) if (!entity.removed) entity.m_8119_(); }
}
