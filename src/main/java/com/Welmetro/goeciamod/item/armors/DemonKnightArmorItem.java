/*
 * Adds set-level queries to skill-holding armor. Each piece gets two skill slots from
 * SkillSlottedArmorItem. The static helpers walk the player's head, chest, legs and feet slots in
 * a fixed order and look only at demon pieces found there: one tests for a complete set, one
 * searches the stored skills, one counts them. Capacity is fixed at four pieces times two slots.
 * On the client, one GeckoLib armor renderer is made on first use and prepared again for every
 * draw.
 */
package com.Welmetro.goeciamod.item.armors;

import com.Welmetro.goeciamod.client.renderer.armor.DemonKnightArmorRenderer;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Demon Knight armor: each piece holds skills, and set-wide checks look at all four worn pieces.
 * Drawn on the wearer by DemonKnightArmorRenderer.
 */
public class DemonKnightArmorItem extends SkillSlottedArmorItem implements GeoItem {
    /**
     * Passed to the superclass for every piece and also multiplied into getTotalSetSkillSlots, so
     * changing it changes both the per-piece slots and the set total.
     */
    public static final int SKILL_SLOTS_PER_PIECE = 2;
    /**
     * The four slots every set helper scans; its length is the 4 in getTotalSetSkillSlots.
     */
    private static final EquipmentSlot[] SET_SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public DemonKnightArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties, SKILL_SLOTS_PER_PIECE);
    }

    /**
     * Matches a demon piece of any type in any slot; unlike hasFullSetEquipped, it does not check
     * where the piece sits.
     */
    public static boolean isDemonSetPiece(ItemStack stack) {
        return stack.m_41720_() instanceof DemonKnightArmorItem;
    }

    /**
     * Every armor slot must hold a demon piece made for that slot.
     */
    public static boolean hasFullSetEquipped(Player player) {
        for (EquipmentSlot slot : SET_SLOTS) {
            // An empty slot or a non-demon item fails the instanceof and returns false at once. A
            // demon piece whose m_40402_() differs from the slot it sits in also fails.
            if (!(player.m_6844_(slot).m_41720_() instanceof DemonKnightArmorItem piece) || piece.m_40402_() != slot) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when any worn demon piece stores the given skill item.
     */
    public static boolean hasEquippedSkill(Player player, Item skill) {
        for (EquipmentSlot slot : SET_SLOTS) {
            ItemStack stack = player.m_6844_(slot);
            // Non-demon pieces are skipped, and the method returns on the first matching slot, so
            // a partial set can still report the skill.
            if (stack.m_41720_() instanceof DemonKnightArmorItem piece) {
                for (int index = 0; index < piece.getSkillSlotCount(); index++) {
                    if (piece.getSkillInSlot(stack, index).m_150930_(skill)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Skills stored across the worn demon pieces.
     */
    public static int getSetSkillCount(Player player) {
        int total = 0;
        for (EquipmentSlot slot : SET_SLOTS) {
            ItemStack stack = player.m_6844_(slot);
            if (stack.m_41720_() instanceof DemonKnightArmorItem piece) {
                // Worn pieces are summed whether or not the set is complete: a helmet with 2
                // skills and boots with 1 give 3 of the 8 slots.
                total += piece.getSkillCount(stack);
            }
        }
        return total;
    }

    public static int getTotalSetSkillSlots() {
        // Always 4 × 2 = 8, regardless of what the player wears.
        return SET_SLOTS.length * SKILL_SLOTS_PER_PIECE;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private DemonKnightArmorRenderer renderer;

            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
                if (this.renderer == null) {
                    this.renderer = new DemonKnightArmorRenderer();
                }
                // The one renderer is shared across every entity, stack and slot drawn, so it is
                // prepared with the current ones before each return; skipping this would draw with
                // the previous call's data.
                this.renderer.prepForRender(entity, stack, slot, original);
                return this.renderer;
            }
        });
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The armor has no animation file.
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
