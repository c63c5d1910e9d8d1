// Stand-in for Minecraft's EntityType: factory, category, size; the vanilla types goeciamod names register as minecraft:*.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<net.minecraft.world.entity.player.Player> f_20532_ = reg("player", new EntityType<>((t, l) -> null, MobCategory.MISC, 0.6F, 1.8F, false, "player")); // PLAYER
    public static final EntityType<ItemEntity> f_20461_ = reg("item", new EntityType<>(ItemEntity::new, MobCategory.MISC, 0.25F, 0.25F, false, "item")); // ITEM
    /**
     * A bare Mob subclass with no goals stands in for Minecraft's Goat class and its behaviour.
     */
    public static final EntityType<Mob> f_147035_ = reg("goat", new EntityType<>((t, l) -> new Mob(t, l) {}, MobCategory.CREATURE, 0.9F, 1.3F, false, "goat")); // GOAT (loot table minecraft:entities/goat)
    public static final EntityType<ExperienceOrb> f_20570_ = reg("experience_orb", new EntityType<>(ExperienceOrb::new, MobCategory.MISC, 0.5F, 0.5F, false, "experience_orb")); // EXPERIENCE_ORB

    public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> type, Level level); } // create

    private final EntityFactory<T> factory;
    private final MobCategory category;
    final float width, height;
    private final boolean fireImmune;
    private final String buildId;

    public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, boolean fireImmune, String buildId) {
        this.factory = factory; this.category = category; this.width = width; this.height = height;
        this.fireImmune = fireImmune; this.buildId = buildId;
    }

    private static <T extends Entity> EntityType<T> reg(String id, EntityType<T> type) {
        return Registry.m_122965_(BuiltInRegistries.f_256780_, id, type);
    }

    public T m_20615_(Level level) { return factory.m_20721_(this, level); } // create
    public ResourceLocation key() { ResourceLocation k = BuiltInRegistries.f_256780_.m_7981_(this); return k != null ? k : new ResourceLocation(buildId); }
    public String m_20675_() { return "entity." + key().m_135827_() + "." + key().m_135815_(); } // getDescriptionId
    public String m_147048_() { return key().m_135815_(); } // toShortString
    @Override public String toString() { return key().toString(); }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F, height = 1.8F;
        private boolean fireImmune;

        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); } // of
        public Builder<T> m_20699_(float w, float h) { width = w; height = h; return this; } // sized
        public Builder<T> m_20719_() { fireImmune = true; return this; } // fireImmune
        /**
         * The range is dropped here; Minecraft stores it on the built type.
         */
        public Builder<T> m_20702_(int range) { return this; } // clientTrackingRange
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, width, height, fireImmune, id); } // build
    }
}
