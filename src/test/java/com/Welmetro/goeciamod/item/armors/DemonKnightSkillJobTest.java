/*
 * Drives the demon chestplate's skill slots through a hand-built inventory menu, then checks the
 * lifesteal bonus of the full demon set in combat. Each test starts its own server and player and
 * puts the chestplate in inventory slot 0. It then uses click to put a stack on the cursor and
 * click slot 0, so inserting, taking out and refusing skills all go through the menu's normal
 * click handling. Later steps equip the chestplate with the other three demon pieces through
 * wearFullSet and compare health after hit against the 10 fixed there.
 */
package com.Welmetro.goeciamod.item.armors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.item.ModItems;
import com.Welmetro.goeciamod.item.skill.SkillItem;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import org.junit.jupiter.api.Test;

class DemonKnightSkillJobTest {

    // The player's inventory as a menu shows it (slot i = inventory index i).
    private static AbstractContainerMenu inventoryMenu(Player p) {
        // The menu is built with a null type and id 0; the tests use only its slots and its click
        // handling.
        return new AbstractContainerMenu(null, 0) {
            {
                // Slot i is backed by inventory index i, so clicking menu slot 0 acts on inventory
                // index 0, where both tests put the chestplate.
                for (int i = 0; i < 41; i++) m_38897_(new Slot(p.m_150109_(), i, 0, 0));
            }

            // These two overrides fill in the menu's abstract methods with fixed answers: one
            // returns the empty stack and the other returns true.
            @Override public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }
            @Override public boolean m_6875_(Player player) { return true; }
        };
    }

    private static ItemStack skill() {
        return new ItemStack(ModItems.LIFESTEAL_SKILL.get());
    }

    /**
     * The cursor stack is set first and then a PICKUP click lands on slot 0. Button 0 is the click
     * that inserts a skill; button 1 with an empty cursor pulls one back out.
     */
    private static void click(AbstractContainerMenu menu, ItemStack carried, int button, Player p) {
        menu.m_142503_(carried);
        menu.m_150399_(0, button, ClickType.PICKUP, p);
    }

    private static void wearFullSet(Player p, ItemStack chest) {
        p.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.DEMON_HELMET.get()));
        p.m_8061_(EquipmentSlot.CHEST, chest);
        p.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.DEMON_LEGGING.get()));
        p.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.DEMON_BOOTS.get()));
        p.m_21153_(10f);
    }

    private static void hit(Player p, LivingEntity target, float amount) {
        target.m_6469_(p.m_269291_().m_269075_(p), amount);
    }

    @Test
    void skillGoesIntoTheArmorAndTheFullSetStealsLife() {
        MinecraftServer server = TestGame.startServer();
        ServerPlayer p = TestGame.join(server, "Knight");
        ItemStack chest = new ItemStack(ModItems.DEMON_CHESTPLATE.get());
        p.m_150109_().m_6836_(0, chest);
        AbstractContainerMenu menu = inventoryMenu(p);
        DemonKnightArmorItem armor = (DemonKnightArmorItem) chest.m_41720_();

        // A left click with a lifesteal skill on the chestplate moves the skill into the armor's
        // first skill slot instead of swapping stacks, so the cursor ends empty.
        click(menu, skill(), 0, p);
        assertTrue(menu.m_142621_().m_41619_());
        assertTrue(armor.getSkillInSlot(chest, 0).m_150930_(ModItems.LIFESTEAL_SKILL.get()));
        // Comparing the whole list's string pins both the order of the tooltip lines and their
        // translation arguments; slot 1 filled and slot 2 empty shows that the chestplate has two
        // skill slots.
        assertEquals("[translation{key='item.goeciamod.demon_chestplate', args=[]}, "
                + "translation{key='tooltip.goeciamod.skill_slots', args=[1, 2]}, "
                + "translation{key='tooltip.goeciamod.skill_slot_filled', args=[1, translation{key='item.goeciamod.lifesteal_skill', args=[]}]}, "
                + "translation{key='tooltip.goeciamod.skill_slot_empty', args=[2]}, "
                + "translation{key='tooltip.goeciamod.skill_slot_controls', args=[]}]",
                chest.m_41651_(p, TooltipFlag.f_256752_).toString());

        // A right click with an empty cursor takes the skill back out. The identity check below
        // shows that the same chestplate stack stays in slot 0 and is not replaced.
        click(menu, ItemStack.f_41583_, 1, p);
        assertTrue(menu.m_142621_().m_150930_(ModItems.LIFESTEAL_SKILL.get()));
        assertEquals(0, armor.getSkillCount(chest));
        assertTrue(p.m_150109_().m_8020_(0) == chest);

        click(menu, skill(), 0, p);
        // The chestplate leaves the inventory before it is worn, so the one stack is not held in
        // two places.
        p.m_150109_().m_6836_(0, ItemStack.f_41583_);
        wearFullSet(p, chest);
        LivingEntity mob = ModEntityTypes.VILLAGER_GUARDIAN.get().m_20615_(p.m_9236_());
        hit(p, mob, 50f);
        // Health goes from the 10 set in wearFullSet to 11, so one 50-damage hit on the guardian
        // heals 1.
        assertEquals(11f, p.m_21223_(), 1e-4);
    }

    @Test
    void fullArmorKeepsTheSkillOnTheCursorAndOnlyTheFullSetHitsOnMobsHeal() {
        MinecraftServer server = TestGame.startServer();
        ServerPlayer p = TestGame.join(server, "Knight2");
        ItemStack chest = new ItemStack(ModItems.DEMON_CHESTPLATE.get());
        p.m_150109_().m_6836_(0, chest);
        AbstractContainerMenu menu = inventoryMenu(p);
        click(menu, skill(), 0, p);
        click(menu, skill(), 0, p);
        // Two skills already fill both slots, so this third insert finds no room. The skill stays
        // on the cursor while the chestplate keeps its place and a count of 2.
        click(menu, skill(), 0, p);
        assertTrue(menu.m_142621_().m_150930_(ModItems.LIFESTEAL_SKILL.get()));
        assertTrue(p.m_150109_().m_8020_(0) == chest);
        assertEquals(2, ((DemonKnightArmorItem) chest.m_41720_()).getSkillCount(chest));

        // a skill item left out of the skill_item tag is refused: the click swaps as usual
        ItemStack untagged = new ItemStack(new SkillItem(new Item.Properties()));
        // An untagged skill item is handled like any other stack: the left click swaps it with the
        // chestplate, which ends on the cursor with its skill count unchanged.
        click(menu, untagged, 0, p);
        assertTrue(p.m_150109_().m_8020_(0) == untagged);
        assertTrue(menu.m_142621_() == chest);
        assertEquals(2, ((DemonKnightArmorItem) chest.m_41720_()).getSkillCount(chest));

        p.m_150109_().m_6836_(0, ItemStack.f_41583_);
        wearFullSet(p, chest);
        // A hit on another player with the full set leaves health at 10, and so does a hit on a
        // mob after the boots are removed. Healing therefore needs both a mob target and all four
        // pieces.
        hit(p, TestGame.join(server, "Victim"), 5f);
        assertEquals(10f, p.m_21223_());
        p.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
        hit(p, ModEntityTypes.VILLAGER_GUARDIAN.get().m_20615_(p.m_9236_()), 50f);
        assertEquals(10f, p.m_21223_());
    }
}
