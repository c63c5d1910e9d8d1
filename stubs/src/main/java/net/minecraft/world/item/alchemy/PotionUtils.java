// Stand-in for Minecraft's PotionUtils: the potion of a stack lives in its "Potion" tag by registry id.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static Potion m_43579_(ItemStack stack) { // getPotion
        Potion empty = Potions.f_43598_; // the vanilla potions register on first use
        CompoundTag tag = stack.m_41783_();
        ResourceLocation id = tag == null ? null : ResourceLocation.m_135820_(tag.m_128461_("Potion"));
        Potion p = id == null ? null : BuiltInRegistries.f_256980_.m_7745_(id);
        return p == null ? empty : p;
    }

    public static ItemStack m_43549_(ItemStack stack, Potion potion) { // setPotion
        ResourceLocation id = BuiltInRegistries.f_256980_.m_7981_(potion);
        if (potion == Potions.f_43598_) stack.m_41784_().m_128473_("Potion");
        else stack.m_41784_().m_128359_("Potion", String.valueOf(id));
        return stack;
    }

    public static List<MobEffectInstance> m_43547_(ItemStack stack) { // getMobEffects
        // Custom effects in the tag are left out; the game adds them.
        return new ArrayList<>(m_43579_(stack).m_43488_());
    }
}
