package com.Welmetro.goeciamod.entity.block;

import com.Welmetro.goeciamod.entity.ModBlockEntities;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds up to four items on the purple campfire and cooks each one through the campfire recipes,
 * dropping the result when its cooking time is reached.
 */
public class PurpleCampfireBlockEntity extends BlockEntity {
    private static final int SLOTS = 4;
    /**
     * Empty slots hold the empty stack, never null, so the loops test for emptiness only.
     */
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(SLOTS, ItemStack.f_41583_);
    /**
     * Progress and target time are kept per slot, indexed like the items.
     */
    private final int[] cookingProgress = new int[SLOTS];
    private final int[] cookingTime = new int[SLOTS];

    public PurpleCampfireBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PURPLE_CAMPFIRE.get(), pos, state);
    }

    public static void cookTick(Level level, BlockPos pos, BlockState state, PurpleCampfireBlockEntity campfire) {
        boolean changed = false;
        for (int i = 0; i < SLOTS; i++) {
            ItemStack stack = campfire.items.get(i);
            if (stack.m_41619_()) {
                continue;
            }
            // Any occupied slot moves its progress, so the entity is marked for saving on every
            // tick that holds food.
            changed = true;
            campfire.cookingProgress[i]++;
            // With a target of 600, progress reaches 600 on the 600th tick and the item drops
            // then; a target of 0 finishes on the first tick.
            if (campfire.cookingProgress[i] >= campfire.cookingTime[i]) {
                SimpleContainer container = new SimpleContainer(stack);
                // Without a matching recipe the item comes back off the fire unchanged.
                ItemStack result = level.m_7465_().m_44015_(RecipeType.f_44111_, container, level)
                        .map(recipe -> recipe.m_5874_(container, level.m_9598_()))
                        .orElse(stack);
                Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), result);
                // The slot is emptied but its counters stay; placeFood resets them for the next
                // item.
                campfire.items.set(i, ItemStack.f_41583_);
                // Flag 3 notifies neighbours and sends the change to clients, so the drawn food
                // disappears.
                level.m_7260_(pos, state, state, 3);
            }
        }
        if (changed) {
            campfire.m_6596_();
        }
    }

    public static void cooldownTick(Level level, BlockPos pos, BlockState state, PurpleCampfireBlockEntity campfire) {
        // While unlit, progress runs back two ticks at a time but never below zero.
        boolean changed = false;
        for (int i = 0; i < SLOTS; i++) {
            if (campfire.cookingProgress[i] > 0) {
                changed = true;
                // From 5 it goes 3, then 1, then 0 rather than -1.
                campfire.cookingProgress[i] = Math.max(0, campfire.cookingProgress[i] - 2);
            }
        }
        if (changed) {
            campfire.m_6596_();
        }
    }

    public NonNullList<ItemStack> getItems() {
        return items;
    }

    /**
     * The campfire recipe for this stack, or empty when the stack has none or every slot is taken.
     */
    public Optional<CampfireCookingRecipe> getCookableRecipe(ItemStack stack) {
        // A campfire not yet in a level has no recipes to ask, so it reports none.
        if (this.f_58857_ == null || items.stream().noneMatch(ItemStack::m_41619_)) {
            return Optional.empty();
        }
        return this.f_58857_.m_7465_().m_44015_(RecipeType.f_44111_, new SimpleContainer(stack), this.f_58857_);
    }

    /**
     * Puts one item of the stack into the first free slot; returns false when all four are full.
     */
    public boolean placeFood(ItemStack stack, int cookTime) {
        for (int i = 0; i < SLOTS; i++) {
            if (items.get(i).m_41619_()) {
                // Counters are reset here because an emptied slot keeps its old values.
                cookingTime[i] = cookTime;
                cookingProgress[i] = 0;
                // A one-item copy goes on the fire, then the caller's stack shrinks by one; for
                // creative players that stack is already a copy.
                items.set(i, stack.m_255036_(1));
                stack.m_41774_(1);
                m_6596_();
                // Flag 3 sends the new item to clients so the renderer can draw it.
                f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
                return true;
            }
        }
        return false;
    }

    /**
     * Clients are sent the items on the fire, so the renderer can draw them.
     */
    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        // Same format as the save, so the client reads it back through the normal load.
        m_183515_(tag);
        return tag;
    }

    @Override
    public ClientboundBlockEntityDataPacket m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Cleared first, so a slot missing from the tag ends empty instead of keeping old food.
        for (int i = 0; i < SLOTS; i++) {
            items.set(i, ItemStack.f_41583_);
        }
        // Each saved item carries its own slot and cooking counters.
        ListTag list = tag.m_128437_("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag itemTag = list.m_128728_(i);
            int slot = itemTag.m_128451_("Slot");
            // Slots outside 0 to 3 are skipped instead of failing the load.
            if (slot >= 0 && slot < SLOTS) {
                items.set(slot, ItemStack.m_41712_(itemTag));
                // CookingTime holds the progress and CookingTotalTime the target, matching the
                // write side.
                cookingProgress[slot] = itemTag.m_128451_("CookingTime");
                cookingTime[slot] = itemTag.m_128451_("CookingTotalTime");
            }
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ListTag list = new ListTag();
        for (int i = 0; i < SLOTS; i++) {
            // Empty slots are not written; loading leaves an absent slot empty.
            if (!items.get(i).m_41619_()) {
                CompoundTag itemTag = new CompoundTag();
                itemTag.m_128405_("Slot", i);
                itemTag.m_128405_("CookingTime", cookingProgress[i]);
                itemTag.m_128405_("CookingTotalTime", cookingTime[i]);
                items.get(i).m_41739_(itemTag);
                list.add(itemTag);
            }
        }
        tag.m_128365_("Items", list);
    }
}
