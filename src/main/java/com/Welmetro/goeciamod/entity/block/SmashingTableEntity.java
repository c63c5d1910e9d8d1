/*
 * Block entity for the smashing table: a four-slot item handler, a tick counter shared with the
 * menu through a two-value ContainerData, and a server tick that matches the first three slots
 * against smashing recipes. While a recipe matches and the output can take its result, progress
 * climbs one per tick; at the crafting time one item leaves each input and the result joins the
 * output. maxProgress is not saved and is recovered from the recipe on the next matching tick.
 */
package com.Welmetro.goeciamod.entity.block;

import com.Welmetro.goeciamod.entity.ModBlockEntities;
import com.Welmetro.goeciamod.inventory.custom.SmashingTableMenu;
import com.Welmetro.goeciamod.recipe.SmashingRecipe;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Holds the table's four slots (ingot, hide, blood, output) and crafts the matching smashing
 * recipe over its crafting time.
 */
public class SmashingTableEntity extends BlockEntity implements MenuProvider, GeoBlockEntity {
    /**
     * Slots 0 to 2 are also the positions in the three-slot recipe input built by currentRecipe,
     * so the input slots must stay in that range.
     */
    private static final int INGOT_SLOT = 0;
    private static final int HIDE_SLOT = 1;
    private static final int BLOOD_SLOT = 2;
    private static final int OUTPUT_SLOT = 3;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Each content change marks the block entity dirty so the inventory is saved.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(4) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };

    private int progress = 0;
    // Replaced by the recipe's crafting time while one is running.
    private int maxProgress = 72;

    /**
     * Index 0 is progress and index 1 is max progress, as SmashingTableMenu reads them.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            // Any index other than 0 reads maxProgress.
            return index == 0 ? progress : maxProgress;
        }

        @Override
        public void m_8050_(int index, int value) {
            if (index == 0) progress = value;
            else maxProgress = value;
        }

        @Override
        public int m_6499_() {
            return 2;
        }
    };

    public SmashingTableEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SMASHING_TABLE_ENTITY.get(), pos, state);
    }

    public IItemHandler getItemHandler() {
        return itemHandler;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.goeciamod.smashing_table");
    }

    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
        // The menu gets this entity and the live data object, through which progress and
        // maxProgress reach the client screen.
        return new SmashingTableMenu(containerId, inventory, this, this.data);
    }

    /**
     * Spills every slot into the level; called when the block is removed.
     */
    public void drops() {
        // Copies the handler into a plain container, the form the drop helper takes.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        // After loading, maxProgress stays 72 until a matching tick replaces it.
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        tag.m_128405_("smashing_table.progress", progress);
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        itemHandler.deserializeNBT(tag.m_128469_("inventory"));
        progress = tag.m_128451_("smashing_table.progress");
    }

    /**
     * Server tick: while the inputs match a recipe and the output has room, progress counts up to
     * the recipe's crafting time, then one result is made. Any mismatch resets the progress.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, SmashingTableEntity entity) {
        if (level.f_46443_) {
            return;
        }

        Optional<SmashingRecipe> recipe = entity.currentRecipe();
        // No recipe, or an output slot that cannot take the result, resets any progress made so
        // far.
        if (recipe.isEmpty() || !entity.outputHasRoom(recipe.get().m_8043_(level.m_9598_()))) {
            if (entity.progress != 0) {
                entity.progress = 0;
                entity.m_6596_();
            }
            return;
        }

        // Refreshed every tick so that swapping to a different recipe uses that recipe's own time.
        entity.maxProgress = recipe.get().getCraftingTime();
        entity.progress++;
        entity.m_6596_();
        // With a crafting time of 72, the craft happens on the 72nd consecutive matching tick, and
        // then progress restarts at 0.
        if (entity.progress >= entity.maxProgress) {
            entity.craft(recipe.get().m_8043_(level.m_9598_()));
            entity.progress = 0;
        }
    }

    private Optional<SmashingRecipe> currentRecipe() {
        SimpleContainer inputs = new SimpleContainer(3);
        inputs.m_6836_(INGOT_SLOT, itemHandler.getStackInSlot(INGOT_SLOT));
        inputs.m_6836_(HIDE_SLOT, itemHandler.getStackInSlot(HIDE_SLOT));
        inputs.m_6836_(BLOOD_SLOT, itemHandler.getStackInSlot(BLOOD_SLOT));
        return this.f_58857_.m_7465_().m_44015_(SmashingRecipe.Type.INSTANCE, inputs, this.f_58857_);
    }

    private boolean outputHasRoom(ItemStack result) {
        ItemStack output = itemHandler.getStackInSlot(OUTPUT_SLOT);
        // Room means an empty slot, or the same item and tags with space for the whole result: 60
        // plus 4 fits a limit of 64, but 60 plus 5 does not.
        return output.m_41619_()
                || ItemStack.m_150942_(output, result) && output.m_41613_() + result.m_41613_() <= output.m_41741_();
    }

    private void craft(ItemStack result) {
        // One item leaves each input slot per craft.
        itemHandler.extractItem(INGOT_SLOT, 1, false);
        itemHandler.extractItem(HIDE_SLOT, 1, false);
        itemHandler.extractItem(BLOOD_SLOT, 1, false);
        ItemStack output = itemHandler.getStackInSlot(OUTPUT_SLOT);
        // The result is copied with the combined count; an empty output has count 0, so the
        // result's own count is kept.
        itemHandler.setStackInSlot(OUTPUT_SLOT, result.m_255036_(output.m_41613_() + result.m_41613_()));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The table is drawn in its static pose.
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
