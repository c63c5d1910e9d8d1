// Stand-in for Minecraft's TextureAtlasSprite: a frame number, no atlas.
package net.minecraft.client.renderer.texture;

public record TextureAtlasSprite(int frame) {
}
