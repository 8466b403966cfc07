// Stand-in of Minecraft 1.20.1.
package net.minecraft.world.phys;

public class BlockHitResult {
    private final Vec3 location;

    public BlockHitResult(Vec3 location) { this.location = location; }
    public Vec3 m_82450_() { return location; }
}
