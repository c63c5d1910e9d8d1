/*
 * Keeps a block's optional link to a grave as two UUIDs, the grave id and its owner's id, and
 * writes them to and reads them from a CompoundTag under the keys graveId and graveOwnerUuid. Each
 * setter stores its value and then calls m_6596_. The GeckoLib cache, built from this instance
 * when the field is set, lets GeckoLib treat the block as animatable even though it registers no
 * controllers.
 */
package com.Welmetro.goeciamod.entity.block;

import com.Welmetro.goeciamod.entity.ModBlockEntities;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CruxBlockEntity extends BlockEntity implements GeoBlockEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Null means the block has no grave link; hasGraveLink checks only this id and ignores the
     * owner id.
     */
    private UUID graveId;
    private UUID graveOwnerUuid;

    public CruxBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CRUX.get(), pos, state);
    }

    public UUID getGraveId() {
        return graveId;
    }

    public void setGraveId(UUID graveId) {
        this.graveId = graveId;
        m_6596_();
    }

    public UUID getGraveOwnerUuid() {
        return graveOwnerUuid;
    }

    public void setGraveOwnerUuid(UUID graveOwnerUuid) {
        this.graveOwnerUuid = graveOwnerUuid;
        m_6596_();
    }

    public boolean hasGraveLink() {
        return graveId != null;
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // An absent key gives null, so loading a tag without the id clears any value held before
        // instead of keeping it.
        this.graveId = tag.m_128403_("graveId") ? tag.m_128342_("graveId") : null;
        this.graveOwnerUuid = tag.m_128403_("graveOwnerUuid") ? tag.m_128342_("graveOwnerUuid") : null;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // Null ids are left out of the tag, so reading that tag back restores them as null.
        if (graveId != null) tag.m_128362_("graveId", graveId);
        if (graveOwnerUuid != null) tag.m_128362_("graveOwnerUuid", graveOwnerUuid);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // No animation needed for this block
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
