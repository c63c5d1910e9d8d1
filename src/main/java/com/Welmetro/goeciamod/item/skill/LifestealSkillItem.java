/*
 * Skill item whose tooltip adds two translated lines below the skill type line from the parent: an
 * effect line in gray, then a requirement line in dark gray.
 */
package com.Welmetro.goeciamod.item.skill;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class LifestealSkillItem extends SkillItem {

    public LifestealSkillItem(Properties properties) {
        super(properties);
    }

    @Override
    protected void appendSkillDescription(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Each key is a translation key, so the wording lives in the language files rather than in
        // code.
        tooltip.add(Component.m_237115_("tooltip.goeciamod.skill.lifesteal.effect").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.goeciamod.skill.lifesteal.requirement").m_130940_(ChatFormatting.DARK_GRAY));
    }
}
