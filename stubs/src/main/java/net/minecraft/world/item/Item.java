// Stand-in for Minecraft's Item (with the Forge hooks goeciamod uses): properties, food, use and tooltip hooks.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
    protected final int maxStackSize;
    protected final int maxDamage;
    @Nullable protected final FoodProperties foodProperties;
    private Object renderProperties;

    public Item(Properties p) {
        this.maxStackSize = p.maxStackSize;
        this.maxDamage = p.maxDamage;
        this.foodProperties = p.foodProperties;
        initializeClient(ext -> this.renderProperties = ext); // Forge gathers the client extension at construction
    }

    @Override public Item m_5456_() { return this; } // asItem

    public ItemStack m_7968_() { return new ItemStack(this); } // getDefaultInstance
    public int m_41459_() { return maxStackSize; } // getMaxStackSize
    public int m_41462_() { return maxDamage; } // getMaxDamage
    public boolean m_41465_() { return maxDamage > 0; } // canBeDepleted
    public boolean m_41472_() { return foodProperties != null; } // isEdible

    /**
     * The hunger check is skipped, so an edible item here always starts being eaten, while
     * Minecraft's use fails when the player cannot eat.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { // use
        if (m_41472_()) return ItemUtils.m_150959_(level, player, hand);
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; } // useOn
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; } // host: held in a right click on a mob (Player.interactOn)

    /**
     * Only the effects and the shrink happen here, whereas Minecraft's finishUsingItem has the
     * entity eat, which also restores nutrition and saturation and plays the eating sound.
     */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { // finishUsingItem: eat the food
        if (foodProperties == null) return stack;
        if (!level.f_46443_) {
            for (var e : foodProperties.m_38749_())
                if (e.getFirst() != null && level.m_213780_().m_188501_() < e.getSecond()) entity.m_7292_(new MobEffectInstance(e.getFirst()));
        }
        if (!(entity instanceof Player p && p.m_150110_().f_35937_)) stack.m_41774_(1);
        return stack;
    }

    public UseAnim m_6164_(ItemStack stack) { return m_41472_() ? UseAnim.EAT : UseAnim.NONE; } // getUseAnimation
    public int m_8105_(ItemStack stack) { return m_41472_() ? 32 : 0; } // getUseDuration

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {} // inventoryTick
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {} // appendHoverText

    public boolean m_142207_(ItemStack stack, Slot slot, ClickAction action, Player player) { return false; } // overrideStackedOnOther
    public boolean m_142305_(ItemStack stack, ItemStack other, Slot slot, ClickAction action, Player player, SlotAccess access) { return false; } // overrideOtherStackedOnMe

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); } // getDefaultAttributeModifiers
    public boolean m_6832_(ItemStack stack, ItemStack repair) { return false; } // isValidRepairItem

    public String m_5524_() { // getDescriptionId
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_();
    }
    public String m_5671_(ItemStack stack) { return m_5524_(); } // getDescriptionId(stack)
    public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5671_(stack)); } // getName

    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) { // getPlayerPOVHitResult, 5-block reach
        Vec3 eye = player.m_146892_();
        Vec3 end = eye.m_82549_(player.m_20252_(1.0F).m_82490_(5.0));
        return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluid, player));
    }

    // Forge: the client extension (custom item/armor renderer) of this item
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}
    public Object getRenderPropertiesInternal() { return renderProperties; }

    @Override public String toString() {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        return id == null ? super.toString() : id.m_135815_();
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        FoodProperties foodProperties;

        public Properties m_41489_(FoodProperties food) { this.foodProperties = food; return this; } // food
        public Properties m_41487_(int size) { this.maxStackSize = size; return this; } // stacksTo
        public Properties m_41499_(int dmg) { return maxDamage == 0 ? m_41503_(dmg) : this; } // defaultDurability
        public Properties m_41503_(int dmg) { this.maxDamage = dmg; this.maxStackSize = 1; return this; } // durability
    }
}
