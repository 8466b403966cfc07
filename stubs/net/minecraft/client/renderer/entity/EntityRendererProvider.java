// Stand-in of Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider {
    class Context {}
}
