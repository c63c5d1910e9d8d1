// Stand-in for Minecraft's Player: profile, inventory 36/4/1, abilities, XP fields, dropping items, stats.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
    private final GameProfile profile;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public int f_36078_; // experienceLevel
    public int f_36079_; // totalExperience
    public float f_36080_; // experienceProgress
    public final Map<Stat<?>, Integer> stats = new HashMap<>();

    public Player(Level level, GameProfile profile) {
        super(EntityType.f_20532_, level);
        this.profile = profile;
        this.f_19820_ = profile.getId();
    }

    public static AttributeSupplier.Builder m_36340_() { // createAttributes
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_);
    }

    public GameProfile m_36316_() { return profile; } // getGameProfile
    public Inventory m_150109_() { return inventory; } // getInventory
    public Abilities m_150110_() { return abilities; } // getAbilities
    public boolean m_7500_() { return abilities.f_35937_; } // isCreative
    @Override public Component m_7755_() { return Component.m_237113_(profile.getName()); } // getName
    /**
     * Ignores the keep-inventory rule and spectator mode, which make Minecraft's reward zero.
     */
    @Override public int m_213860_() { return Math.min(f_36078_ * 7, 100); } // getExperienceReward
    public void m_213846_(Component message) {} // sendSystemMessage (a ServerPlayer records it)
    public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); } // awardStat

    /**
     * Minecraft also turns spectators away and restores a creative player's item count after the
     * interaction.
     */
    public InteractionResult interactOn(Entity target, InteractionHand hand) { // host: a right click on an entity: EntityInteract, the entity's interact, then the held item's
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, target);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        InteractionResult r = target.interact(this, hand);
        ItemStack stack = m_21120_(hand);
        return r.m_19077_() || stack.m_41619_() || !(target instanceof LivingEntity living) ? r : stack.m_41720_().interactLivingEntity(stack, this, living, hand);
    }

    /**
     * Minecraft also gives the dropped item a random throw velocity; here it just appears at the
     * spot.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean traceItem) { // drop: an item entity at eye height, thrown by this player
        if (stack.m_41619_() || m_9236_() == null) return null;
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        item.m_32010_(40);
        if (traceItem) item.m_32052_(m_20148_());
        if (captureDrops() != null) captureDrops().add(item); else m_9236_().m_7967_(item);
        return item;
    }

    /**
     * Drops everything even under keep-inventory and keeps vanishing-cursed items, unlike
     * Minecraft.
     */
    @Override protected void m_5907_() { inventory.m_36071_(); } // dropEquipment

    @Override public ItemStack m_6844_(EquipmentSlot slot) { // getItemBySlot: from the inventory
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.m_20749_());
        };
    }

    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) { // setItemSlot: into the inventory
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }
}
