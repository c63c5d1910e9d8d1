/*
 * Base item for skills that builds a tooltip in three parts: whatever the parent item adds, then a
 * dark red skill type line, then an optional description that subclasses supply through a
 * protected hook. The type name is fixed per instance at construction and defaults to a translated
 * generic label.
 */
package com.Welmetro.goeciamod.item.skill;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class SkillItem extends Item {

    private final Component skillTypeName;

    public SkillItem(Properties properties) {
        // Default type label, used when a subclass passes only properties.
        this(properties, Component.m_237115_("skill.goeciamod.type.skill"));
    }

    public SkillItem(Properties properties, Component skillTypeName) {
        super(properties);
        this.skillTypeName = skillTypeName;
    }

    /**
     * The stack argument is ignored here; subclasses may override this to vary the label per
     * stack.
     */
    public Component getSkillTypeName(ItemStack stack) {
        return skillTypeName;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
        // Placed after the parent's lines and before the subclass description, so the type line
        // always sits between them.
        tooltipComponents.add(getSkillTypeName(stack).m_6881_().m_130940_(ChatFormatting.DARK_RED));
        appendSkillDescription(stack, level, tooltipComponents, isAdvanced);
    }

    protected void appendSkillDescription(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // Default no-op. Override in subclasses to provide context-specific descriptions.
    }
}
