/*
 * Renders a doppelganger with a player model and a skin chosen from its owner's UUID. On each
 * render call the active model is switched between the wide and slim player models, and then
 * drawing is handed to the humanoid renderer. The skin and the slim check both look up the owner
 * in the client connection's player list first, then fall back to default skins derived from a
 * UUID. With no owner, the entity's own UUID picks the default skin and the wide model is used.
 */
package com.Welmetro.goeciamod.entity.monster.client.doppelganger;

import com.Welmetro.goeciamod.entity.monster.PlayerDoppelgangerEntity;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.resources.ResourceLocation;

public class PlayerDoppelgangerRenderer
        extends HumanoidMobRenderer<PlayerDoppelgangerEntity, PlayerModel<PlayerDoppelgangerEntity>> {

    private final PlayerModel<PlayerDoppelgangerEntity> defaultModel;
    private final PlayerModel<PlayerDoppelgangerEntity> slimModel;

    public PlayerDoppelgangerRenderer(EntityRendererProvider.Context context) {
        super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false), 0.5F);
        // The model given to the parent is kept here so it can be restored after a render that
        // switched to the slim model.
        this.defaultModel = this.f_115290_;
        this.slimModel = new PlayerModel<>(context.m_174023_(ModelLayers.f_171166_), true);
    }

    @Override
    public void m_7392_(PlayerDoppelgangerEntity entity, float entityYaw, float partialTick,
                       PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The inherited model field is replaced on every call, so each doppelganger gets the right
        // arm shape even when several owners are drawn one after another.
        this.f_115290_ = usesSlimModel(entity) ? this.slimModel : this.defaultModel;
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(PlayerDoppelgangerEntity entity) {
        UUID ownerUuid = entity.getOwnerUuid();
        if (ownerUuid == null) {
            return DefaultPlayerSkin.m_118627_(entity.m_20148_());
        }

        PlayerInfo playerInfo = this.getPlayerInfo(ownerUuid);
        if (playerInfo != null) {
            return playerInfo.m_105337_();
        }

        // An owner missing from the player list still gets a skin, built from a GameProfile
        // holding the owner UUID and the fixed name grave_owner.
        return Minecraft.m_91087_().m_91109_().m_240306_(
                new GameProfile(ownerUuid, "grave_owner"));
    }

    private boolean usesSlimModel(PlayerDoppelgangerEntity entity) {
        UUID ownerUuid = entity.getOwnerUuid();
        if (ownerUuid == null) {
            return false;
        }

        PlayerInfo playerInfo = this.getPlayerInfo(ownerUuid);
        if (playerInfo != null) {
            return "slim".equals(playerInfo.m_105336_());
        }

        // Without player info, the default skin model for the owner UUID decides, so an owner is
        // drawn slim only when that value is "slim".
        return "slim".equals(DefaultPlayerSkin.m_118629_(ownerUuid));
    }

    private static PlayerInfo getPlayerInfo(UUID ownerUuid) {
        ClientPacketListener connection = Minecraft.m_91087_().m_91403_();
        // Returns null when the client has no connection, and callers then take the same path as
        // for an owner who is not listed.
        return connection != null ? connection.m_104949_(ownerUuid) : null;
    }
}
