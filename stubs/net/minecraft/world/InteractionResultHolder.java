// Stand-in of Minecraft 1.20.1.
package net.minecraft.world;

/**
 * Holds only a consumed flag, where Minecraft's class keeps a full InteractionResult.
 */
public record InteractionResultHolder<T>(boolean consumed, T object) {
    public static <T> InteractionResultHolder<T> m_19100_(T object) { return new InteractionResultHolder<>(false, object); }
    public static <T> InteractionResultHolder<T> m_19096_(T object) { return new InteractionResultHolder<>(true, object); }
}
