/*
 * A global loot modifier that adds one goat hide to generated loot. The codec reads only the
 * shared loot conditions, so the tables it affects are set entirely by the conditions in its data
 * file, and doApply runs only once those pass.
 */
package com.Welmetro.goeciamod.events.loot;

import com.Welmetro.goeciamod.item.ModItems;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

public class GoeciaLootModifiers extends LootModifier {
    public static final Codec<GoeciaLootModifiers> CODEC = RecordCodecBuilder.create(
            inst -> codecStart(inst).apply(inst, GoeciaLootModifiers::new));

    protected GoeciaLootModifiers(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // The stack is appended to the existing loot, and the same list is changed in place and
        // returned.
        generatedLoot.add(new ItemStack(ModItems.GOAT_HIDE.get(), 1));

        return generatedLoot;
    }

    @Override
    public Codec<GoeciaLootModifiers> codec() {
        return CODEC;
    }
}
