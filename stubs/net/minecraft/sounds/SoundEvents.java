// Stand-in of Minecraft 1.20.1.
package net.minecraft.sounds;

public final class SoundEvents {
    /**
     * A plain string here, not a sound event as in the game.
     */
    public static final String f_11687_ = "entity.arrow.shoot";
    private SoundEvents() {}
}
