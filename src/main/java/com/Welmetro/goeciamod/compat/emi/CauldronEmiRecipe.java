/*
 * EMI display for a cauldron recipe with exactly one input, catalyst and output plus a description
 * line. The constructor fills the lists, and addWidgets reads entry 0 of each list.
 */
package com.Welmetro.goeciamod.compat.emi;

import dev.emi.emi.api.recipe.BasicEmiRecipe;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class CauldronEmiRecipe extends BasicEmiRecipe {
    private final Component description;

    public CauldronEmiRecipe(ResourceLocation id, EmiStack input, EmiStack output, EmiStack catalyst, Component description) {
        // The 134x36 area fits slots at x 0, 58 and 108 and the text at y 24.
        super(GoeciaEmiPlugin.CAULDRON_CATEGORY, id, 134, 36);
        this.description = description;
        this.inputs.add(input);
        this.catalysts.add(catalyst);
        this.outputs.add(output);
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        widgets.addSlot(this.inputs.get(0), 0, 0);
        widgets.addSlot(this.catalysts.get(0), 58, 0).catalyst(true);
        widgets.addSlot(this.outputs.get(0), 108, 0).recipeContext(this);
        // The arrow fills over 1000 ms and repeats.
        widgets.addFillingArrow(80, 1, 1000);
        // Gray text drawn without a shadow, below the slot row.
        widgets.addText(this.description, 0, 24, 0x6B6B6B, false);
    }
}
