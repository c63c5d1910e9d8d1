// Stand-in for Minecraft's SpriteSet: a particle's sprite frames (none are kept, nothing is drawn).
package net.minecraft.client.particle;

public interface SpriteSet {
}
