/*
 * Draws the items held in a PurpleCampfireBlockEntity's slots, one per slot, each turned by its
 * slot index combined with the campfire's facing read from its block state. Each drawn slot's
 * fixed chain of pose calls sits between m_85836_ and m_85849_, inside the same branch, so the
 * pair stays matched. The stack then goes to the ItemRenderer with the FIXED display context.
 */
package com.Welmetro.goeciamod.entity.block.client;

import com.Welmetro.goeciamod.entity.block.PurpleCampfireBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.CampfireBlock;

public class PurpleCampfireRenderer implements BlockEntityRenderer<PurpleCampfireBlockEntity> {
    private final ItemRenderer itemRenderer;

    public PurpleCampfireRenderer(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = context.m_234447_();
    }

    @Override
    public void m_6922_(PurpleCampfireBlockEntity blockEntity, float partialTick, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight, int packedOverlay) {
        Direction direction = blockEntity.m_58900_().m_61143_(CampfireBlock.f_51230_);
        NonNullList<ItemStack> items = blockEntity.getItems();

        // The long from m_121878_ is cast to int, which keeps its low 32 bits; adding the slot
        // index later gives each slot its own seed.
        int positionSeed = (int) blockEntity.m_58899_().m_121878_();
        for (int slot = 0; slot < items.size(); slot++) {
            ItemStack itemStack = items.get(slot);
            // This compares references, so only the exact shared f_41583_ instance is skipped and
            // every other stack is drawn.
            if (itemStack != ItemStack.f_41583_) {
                poseStack.m_85836_();
                poseStack.m_252880_(0.5F, 0.44921875F, 0.5F);
                // Shifts the slot index by the facing's m_122416_ value and wraps it with % 4; for
                // example slot 3 with a value of 2 gives 5 % 4 = 1, so a different facing moves
                // every slot to another direction.
                Direction itemDirection = Direction.m_122407_((slot + direction.m_122416_()) % 4);
                float rotation = -itemDirection.m_122435_();

                poseStack.m_252781_(Axis.f_252436_.m_252977_(rotation));
                poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
                poseStack.m_252880_(-0.3125F, -0.3125F, 0.0F);
                poseStack.m_85841_(0.375F, 0.375F, 0.375F);

                this.itemRenderer.m_269128_(itemStack, ItemDisplayContext.FIXED, packedLight, packedOverlay,
                        poseStack, buffer, blockEntity.m_58904_(), positionSeed + slot);
                poseStack.m_85849_();
            }
        }
    }
}
