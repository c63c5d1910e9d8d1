// Stand-in for Minecraft's FoodProperties (with Forge's supplier effects): nutrition, saturation, effects with chances.
package net.minecraft.world.food;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    /**
     * Nutrition, saturation and the always-eat flag are stored, but this stub has no getters for
     * them, unlike Minecraft's FoodProperties, which exposes each one.
     */
    private final int nutrition;
    private final float saturationModifier;
    private final boolean canAlwaysEat;
    private final List<Pair<Supplier<MobEffectInstance>, Float>> effects;

    private FoodProperties(Builder b) {
        nutrition = b.nutrition; saturationModifier = b.saturation; canAlwaysEat = b.alwaysEat;
        effects = List.copyOf(b.effects);
    }

    public List<Pair<MobEffectInstance, Float>> m_38749_() { // getEffects: a fresh instance per call
        List<Pair<MobEffectInstance, Float>> out = new ArrayList<>();
        for (var e : effects) out.add(Pair.of(e.getFirst().get(), e.getSecond()));
        return out;
    }

    public static class Builder {
        private int nutrition;
        private float saturation;
        private boolean alwaysEat;
        private final List<Pair<Supplier<MobEffectInstance>, Float>> effects = new ArrayList<>();

        public Builder m_38760_(int n) { nutrition = n; return this; } // nutrition
        public Builder m_38758_(float s) { saturation = s; return this; } // saturationMod
        public Builder m_38765_() { alwaysEat = true; return this; } // alwaysEat
        public Builder effect(Supplier<MobEffectInstance> effect, float chance) { effects.add(Pair.of(effect, chance)); return this; }
        public FoodProperties m_38767_() { return new FoodProperties(this); } // build
    }
}
