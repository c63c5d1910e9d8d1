package com.Welmetro.goeciamod.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Central place to register the mod's recipe serializers through a {@link DeferredRegister}.
 */
public final class ModRecipes {

    /**
     * Serializers are keyed under the "goeciamod" namespace; the JSON type "goeciamod:smashing"
     * selects this one.
     */
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "goeciamod");

    public static final RegistryObject<RecipeSerializer<SmashingRecipe>> SMASHING_SERIALIZER = SERIALIZERS.register("smashing", SmashingRecipe.Serializer::new);

    /**
     * Registers the deferred register on the given mod event bus.
     *
     * @param eventBus The event bus for the mod that these registry objects belong to.
     */
    public static void register(final IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }

    private ModRecipes() {}
}
