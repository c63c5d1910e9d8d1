// Stand-in for Forge's LootModifier: a global loot modifier guarded by its JSON "conditions".
package net.minecraftforge.common.loot;

import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Arrays;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootModifier implements IGlobalLootModifier {
    /** Conditions by their "condition" type; the stand-in knows forge:loot_table_id. */
    public static final Codec<LootItemCondition> CONDITION_CODEC = Codec.of(new Codec.Enc<>() {
        public <T> DataResult<T> encode(DynamicOps<T> o, LootItemCondition c) {
            if (!(c instanceof LootTableIdCondition id)) return DataResult.error(() -> "Cannot encode " + c);
            return DataResult.success(o.createMap(Map.of("condition", o.createString("forge:loot_table_id"),
                    "loot_table_id", o.createString(id.id().toString()))));
        }
    }, new Codec.Dec<>() {
        public <T> DataResult<LootItemCondition> parse(DynamicOps<T> o, T in) {
            return o.getMapValues(in).flatMap(m -> {
                String type = m.containsKey("condition") ? o.getStringValue(m.get("condition")).result().orElse("") : "";
                // Any other condition type fails to decode in this stub, while Forge decodes every
                // registered loot condition type.
                if (!type.equals("forge:loot_table_id") || !m.containsKey("loot_table_id"))
                    return DataResult.error(() -> "Unknown loot condition " + type);
                return o.getStringValue(m.get("loot_table_id")).map(s -> new LootTableIdCondition(new ResourceLocation(s)));
            });
        }
    });
    public static final Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC =
            CONDITION_CODEC.listOf().xmap(l -> l.toArray(new LootItemCondition[0]), Arrays::asList);

    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditionsIn) { this.conditions = conditionsIn; }

    protected static <T extends LootModifier> Products.P1<RecordCodecBuilder.Mu<T>, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
        return instance.group(LOOT_CONDITIONS_CODEC.fieldOf("conditions").forGetter(lm -> lm.conditions));
    }

    @Override
    public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        for (LootItemCondition c : conditions) if (!c.test(context)) return generatedLoot;
        return doApply(generatedLoot, context);
    }

    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
