/*
 * Menu that links a smashing table block entity's four item handler slots with the player's
 * inventory and hotbar. The buffer constructor reads a block position, looks up the block entity
 * in the player's level and passes it to the main constructor together with fresh two-value data.
 * The main constructor adds slots in a fixed order: machine slots 0-3, main inventory 4-30, hotbar
 * 31-39. m_7648_ routes stacks by those indices. The two data values, progress at index 0 and
 * maximum at index 1, drive isCrafting and getScaledProgress.
 */
package com.Welmetro.goeciamod.inventory.custom;

import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.entity.block.SmashingTableEntity;
import com.Welmetro.goeciamod.inventory.ModMenuTypes;
import com.Welmetro.goeciamod.item.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.items.SlotItemHandler;

public class SmashingTableMenu extends AbstractContainerMenu {

    //Items accepted by the ingot slot
    private static final TagKey<Item> SMASHING_TABLE_INGOTS = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("goeciamod", "smashing_table_ingots"));

    //Slots
    private static final int INGOT_SLOT = 0;
    private static final int DEMON_HIDE_SLOT = 1;
    private static final int DEMON_BLOOD_SLOT = 2;
    private static final int OUTPUT_SLOT = 3;
    private static final int MACHINE_SLOT_COUNT = 4;

    //Screen stuff
    private final ContainerData data;
    private final ContainerLevelAccess access;

    public SmashingTableMenu(int pContainerId, Inventory pInventory, FriendlyByteBuf extraData) {
        // The position read from extraData must hold a SmashingTableEntity or the cast fails; the
        // new SimpleContainerData starts with both values at zero.
        this(pContainerId, pInventory, (SmashingTableEntity) pInventory.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(2));
    }

    public SmashingTableMenu(int pContainerId, Inventory pInventory, SmashingTableEntity pBlockEntity, ContainerData pData) {
        super(ModMenuTypes.SMASHING_TABLE_MENU.get(), pContainerId);

        this.data = pData;
        // Captured once from the block entity's level and position for the check in m_6875_.
        this.access = ContainerLevelAccess.m_39289_(pBlockEntity.m_58904_(), pBlockEntity.m_58899_());

        m_38886_(pData, 2);

        //Add our four slots to the menu
        this.m_38897_(new SlotItemHandler(pBlockEntity.getItemHandler(), INGOT_SLOT, 10, 47) {
            @Override
            public boolean m_5857_(ItemStack pStack) { return pStack.m_204117_(SMASHING_TABLE_INGOTS); }
        });
        this.m_38897_(new SlotItemHandler(pBlockEntity.getItemHandler(), DEMON_HIDE_SLOT, 32, 47) {
            @Override
            public boolean m_5857_(ItemStack pStack) { return pStack.m_150930_(ModItems.DEMON_HIDE.get()); }
        });
        this.m_38897_(new SlotItemHandler(pBlockEntity.getItemHandler(), DEMON_BLOOD_SLOT, 75, 47) {
            @Override
            public boolean m_5857_(ItemStack pStack) { return pStack.m_150930_(ModItems.DEMON_BLOOD.get()); }
        });
        this.m_38897_(new SlotItemHandler(pBlockEntity.getItemHandler(), OUTPUT_SLOT, 134, 47) {
            //Can't put anything in this slot
            @Override
            public boolean m_5857_(ItemStack pStack) { return false; }
        });

        // Player slots must come after the four machine slots, because m_7648_ assumes inventory
        // at 4-30 and hotbar at 31-39.
        addPlayerInventory(pInventory);
        addPlayerHotbar(pInventory);

        m_38884_(data);
    }

    public boolean isCrafting() {
        // Any nonzero progress counts as crafting; zero means idle.
        return data.m_6413_(0) > 0;
    }

    /**
     * Returns the arrow width in pixels, from 0 to 24: progress 30 of 120 gives 30 * 24 / 120 = 6.
     * Multiplying before dividing keeps integer division from rounding small ratios to 0, and a
     * zero maximum returns 0 instead of dividing by zero.
     */
    public int getScaledProgress() {
        int progress = this.data.m_6413_(0);
        int maxProgress = this.data.m_6413_(1);
        int progressArrowSize = 24;
        return maxProgress != 0 && progress != 0 ? progress * progressArrowSize / maxProgress : 0;
    }

        /*
            * Shift-click: machine slots move to the player inventory; other stacks go to their
            * matching input slot, or between the main inventory (4-30) and the hotbar (31-39).
            */
       @Override
        public ItemStack m_7648_(Player pPlayer, int pIndex) {
            Slot sourceSlot = this.f_38839_.get(pIndex);
            // An empty slot returns the empty stack, meaning nothing was moved.
            if (!sourceSlot.m_6657_()) return ItemStack.f_41583_;

            ItemStack sourceStack = sourceSlot.m_7993_();
            // The untouched copy is what the caller gets back; sourceStack itself is shrunk in
            // place by the moves below.
            ItemStack copyOfSourceStack = sourceStack.m_41777_();

            if (pIndex < MACHINE_SLOT_COUNT) {
                // The range from 4 to the slot count covers all 36 player slots; if none can take
                // the stack, nothing changes and empty is returned.
                if (!this.m_38903_(sourceStack, MACHINE_SLOT_COUNT, this.f_38839_.size(), true)) return ItemStack.f_41583_;

                sourceSlot.m_40234_(sourceStack, copyOfSourceStack);
            } else {
                // Input checks run first, and each one ends the routing: an ingot-tagged stack
                // whose ingot slot is full returns empty rather than moving between inventory and
                // hotbar.
                if (sourceStack.m_204117_(SMASHING_TABLE_INGOTS)) {
                    if (!this.m_38903_(sourceStack, INGOT_SLOT, INGOT_SLOT + 1, false)) return ItemStack.f_41583_;
                } else if (sourceStack.m_150930_(ModItems.DEMON_HIDE.get())) {
                    if (!this.m_38903_(sourceStack, DEMON_HIDE_SLOT, DEMON_HIDE_SLOT + 1, false)) return ItemStack.f_41583_;
                } else if (sourceStack.m_150930_(ModItems.DEMON_BLOOD.get())) {
                    if (!this.m_38903_(sourceStack, DEMON_BLOOD_SLOT, DEMON_BLOOD_SLOT + 1, false)) return ItemStack.f_41583_;
                } else if (pIndex < 31) {
                    if (!this.m_38903_(sourceStack, 31, 40, false)) return ItemStack.f_41583_;
                } else if (!this.m_38903_(sourceStack, MACHINE_SLOT_COUNT, 31, false)) {
                    return ItemStack.f_41583_;
                }
            }

            // A fully moved stack leaves the slot empty; otherwise the slot keeps the remainder.
            if (sourceStack.m_41619_()) {
                sourceSlot.m_269060_(ItemStack.f_41583_);
            } else {
                sourceSlot.m_6654_();
            }

            sourceSlot.m_142406_(pPlayer, sourceStack);
            return copyOfSourceStack;
        }



    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(access, pPlayer, ModBlocks.SMASHING_TABLE.get());
    }

    /**
     * Row-major 3x9 grid of player inventory indices 9-35 at 18-pixel spacing: row 2, column 8 is
     * index 35 at x 152, y 120.
     */
    private void addPlayerInventory(Inventory playerInventory) {
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                this.m_38897_(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
    }

    /**
     * Player inventory indices 0-8 in one row at y 142, below the main grid.
     */
    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }
}
