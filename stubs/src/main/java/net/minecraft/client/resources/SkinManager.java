// Stand-in for Minecraft's SkinManager: no skin downloads, so every profile gets its default skin.
package net.minecraft.client.resources;

import com.mojang.authlib.GameProfile;

import net.minecraft.resources.ResourceLocation;

public class SkinManager {
    public ResourceLocation m_240306_(GameProfile profile) { // getInsecureSkinLocation
        return DefaultPlayerSkin.m_118627_(profile.getId());
    }
}
