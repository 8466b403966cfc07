// Stand-in of Minecraft 1.20.1.
package net.minecraft.stats;

public record StatType<T>(String name) {
    /**
     * A new record on each call, equal by value, where the game caches one Stat per value.
     */
    public Stat<T> m_12902_(T value) { return new Stat<>(this, value); }
}
