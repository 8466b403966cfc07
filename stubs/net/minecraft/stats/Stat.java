// Stand-in of Minecraft 1.20.1.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
    @Override public String toString() { return type.name() + ":" + value; }
}
