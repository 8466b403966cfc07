// Stand-in of Minecraft 1.20.1.
package net.minecraft.core.particles;

public final class ParticleTypes {
    /**
     * A plain string here, not a particle type as in the game.
     */
    public static final String f_175830_ = "electric_spark";
    private ParticleTypes() {}
}
