// Stand-in for Minecraft's PlayerInfo: a tab-list entry with a skin and arm model.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceLocation;

public class PlayerInfo {
    private final ResourceLocation skin;
    private final String modelName;

    public PlayerInfo(ResourceLocation skin, String modelName) {
        this.skin = skin;
        this.modelName = modelName;
    }

    public ResourceLocation m_105337_() { // getSkinLocation
        return skin;
    }

    public String m_105336_() { // getModelName
        return modelName;
    }
}
