// Stand-in for Minecraft's DamageSource: a kind of damage with its direct and causing entities.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String msgId;
    private final Entity directEntity, causingEntity;

    public DamageSource(String msgId, Entity directEntity, Entity causingEntity) {
        this.msgId = msgId; this.directEntity = directEntity; this.causingEntity = causingEntity;
    }
    public DamageSource(String msgId) { this(msgId, null, null); }

    public Entity m_7639_() { return causingEntity; } // getEntity
    public Entity m_7640_() { return directEntity; } // getDirectEntity
    @Override public String toString() { return "DamageSource (" + msgId + ")"; }
}
