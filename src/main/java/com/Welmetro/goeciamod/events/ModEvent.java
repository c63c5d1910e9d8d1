/*
 * Routes the mod's game-bus events to server-side handlers. Dropped items go to RitualExecutor,
 * which advances its pending and active rituals at the end of level ticks; its altar and dimension
 * caches are cleared when altar blocks are broken or covered, when a dimension unloads and when
 * the server stops. Players get life-core and corruption capabilities. On death the clone keeps
 * its used cores and a recomputed max health, and half its corruption; corruption is pushed to the
 * client on login, respawn, dimension change and demon kills, and these can also award the
 * corruption advancement. Other handlers turn goat hide into papyrus at a cauldron, light purple
 * fire on black sandstone, harvest demon blood with a divine bottle and heal Demon Knight wearers
 * who have the lifesteal skill.
 */
package com.Welmetro.goeciamod.events;

import com.Welmetro.goeciamod.GoeciaMod;
import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.config.ModConfig;
import com.Welmetro.goeciamod.datagen.providers.CorruptionProvider;
import com.Welmetro.goeciamod.datagen.providers.LifeCoreProvider;
import com.Welmetro.goeciamod.effect.corruption.CorruptionSync;
import com.Welmetro.goeciamod.effect.corruption.ICorruptionData;
import com.Welmetro.goeciamod.entity.monster.DemonEntity;
import com.Welmetro.goeciamod.item.ModItems;
import com.Welmetro.goeciamod.item.armors.DemonKnightArmorItem;
import com.Welmetro.goeciamod.item.custom.ModArmorItem;
import com.Welmetro.goeciamod.lifeCore.CoreTypes;
import com.Welmetro.goeciamod.lifeCore.ILifeCoreData;
import com.Welmetro.goeciamod.world.modCapabilities.ModCapabilities;
import com.Welmetro.goeciamod.world.ritual.RitualExecutor;

import java.util.Optional;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "goeciamod")
public class ModEvent {
    /**
     * Fraction of the final damage dealt that the lifesteal skill returns as healing: a 10-damage
     * hit heals 0.2.
     */
    private static final float LIFESTEAL_SKILL_RATIO = 0.02f;
    private static final ResourceLocation ADVANCEMENT_POINT_OF_NO_RETURN = new ResourceLocation("goeciamod", "point_of_no_return");
    private static final String ADVANCEMENT_CRITERION_REACHED = "reached_50_corruption";
    /**
     * Corruption level, inclusive, at which onDemonKilled and syncCorruptionAdvancement award the
     * point-of-no-return criterion.
     */
    private static final int CORRUPTION_HALF_THRESHOLD = 250;

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        // Returns on the client, so only the server attempts rituals.
        if (event.getLevel().m_5776_()) return;
        if (!(event.getEntity() instanceof ItemEntity itemEntity)) return;

        // Only hand items that can take part in a ritual to the executor.
        if (!RitualExecutor.isRelevantIngredient(itemEntity)) return;

        // Runs for every relevant item entity that joins a level, not only freshly thrown ones,
        // because Forge also fires this event for entities loaded with chunks.
        RitualExecutor.tryExecute(itemEntity);
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.side.isClient()) return;

        // Only the END phase is handled, so each tick advances rituals once, after the world has
        // updated.
        if (event.phase != TickEvent.Phase.END) return;

        if (!(event.level instanceof ServerLevel serverLevel)) return;

        // Skip dimensions with no pending or active rituals.
        if (!RitualExecutor.hasPendingOrActive(serverLevel.m_46472_())) return;

        // Pending rituals are ticked before active ones within the same tick.
        RitualExecutor.tickPendingRituals(serverLevel);
        RitualExecutor.tickActiveRituals(serverLevel);
    }

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Only players get the two capabilities, so lookups on any other entity resolve empty.
        if (event.getObject() instanceof Player) {
            event.addCapability(new ResourceLocation("goeciamod", "life_core"), new LifeCoreProvider());
            event.addCapability(new ResourceLocation("goeciamod", "corruption"), new CorruptionProvider());
        }
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        if (event.getEntity().m_9236_().f_46443_) return;

        // Tick guards are cleared for both UUIDs on every clone, including non-death clones such
        // as returning from the End, before the death-only branch below.
        ModArmorItem.clearTickGuard(event.getOriginal().m_20148_());
        ModArmorItem.clearTickGuard(event.getEntity().m_20148_());

        if (!event.isWasDeath()) return;

        Player oldPlayer = event.getOriginal();
        Player newPlayer = event.getEntity();

        // The dead player's capabilities are invalidated, so they must be revived before they can
        // be read; invalidateCaps at the end returns them to that state.
        oldPlayer.reviveCaps();
        Optional<ILifeCoreData> oldCapOpt = oldPlayer.getCapability(ModCapabilities.LIFE_CORE).resolve();

        // Without old life-core data the method stops here, so corruption is not halved and
        // nothing is synced either.
        if (oldCapOpt.isEmpty()) {
            return;
        }

        ILifeCoreData oldData = oldCapOpt.get();

        int usedLife = oldData.getUsedCores(CoreTypes.LIFE);
        int usedVigor = oldData.getUsedCores(CoreTypes.VIGOR);
        int usedEternium = oldData.getUsedCores(CoreTypes.ETERNIUM);

        Optional<ILifeCoreData> newCapOpt = newPlayer.getCapability(ModCapabilities.LIFE_CORE).resolve();

        if (newCapOpt.isPresent()) {
            ILifeCoreData newData = newCapOpt.get();
            newData.setUsedCores(CoreTypes.LIFE, usedLife);
            newData.setUsedCores(CoreTypes.VIGOR, usedVigor);
            newData.setUsedCores(CoreTypes.ETERNIUM, usedEternium);
        }

        // Life cores add one heart each, vigor three and eternium five: 2 life, 1 vigor and 1
        // eternium give 10 hearts, so expectedMax is 20 + 10 * 2 = 40.
        int remainingHearts = usedLife + (usedVigor * 3) + (usedEternium * 5);
        double expectedMax = 20.0D + (remainingHearts * 2.0D);

        AttributeInstance attr = newPlayer.m_21051_(Attributes.f_22276_);

        if (attr != null) {
            // The base value is set directly. If current health is above the new maximum, it is
            // clamped down to it.
            attr.m_22100_(expectedMax);
            if (newPlayer.m_21223_() > (float) expectedMax) {
                newPlayer.m_21153_((float) expectedMax);
            }
        } else {
            System.out.println("[Goecia] ERROR: MAX_HEALTH es null.");
        }

        Optional<ICorruptionData> oldCorr = oldPlayer.getCapability(ModCapabilities.CORRUPTION).resolve();
        Optional<ICorruptionData> newCorr = newPlayer.getCapability(ModCapabilities.CORRUPTION).resolve();
        if (oldCorr.isPresent() && newCorr.isPresent()) {
            int value = oldCorr.get().get();
            // Integer division halves corruption and rounds down: 7 becomes 3 and 1 becomes 0.
            value /= 2;
            newCorr.get().set(value);
        }

        // The cast relies on the client-side return at the top of the method.
        CorruptionSync.sync((ServerPlayer) newPlayer);
        oldPlayer.invalidateCaps();
    }

    @SubscribeEvent
    public static void onInteractWithEntity(PlayerInteractEvent.EntityInteract event) {
        // Runs on both sides. Only the server changes items and the demon, but both sides cancel
        // the event so the client does not run a normal interaction.
        if (!(event.getTarget() instanceof DemonEntity demon)) return;

        Player player = event.getEntity();
        ItemStack held = player.m_21205_();
        if (!held.m_150930_(ModItems.DIVINE_BOTTLE.get())) return;

        float currentHealth = demon.m_21223_();
        float maxHealth = demon.m_21233_();

        // The demon must be at 5% of its max health or less: at a max of 40 the limit is 2. Above
        // that the event is left alone and normal interaction proceeds.
        if (currentHealth <= maxHealth * 0.05f) {
            if (!player.m_9236_().f_46443_) {
                held.m_41774_(1);
                ItemStack blood = new ItemStack(ModItems.DEMON_BLOOD.get());
                // Blood that does not fit in the inventory is dropped instead.
                if (!player.m_150109_().m_36054_(blood)) {
                    player.m_36176_(blood, false);
                }
                // Damage attributed to the player and large enough to kill the demon, so
                // onDemonKilled can credit the kill to this player.
                demon.m_6469_(player.m_269291_().m_269075_(player), 9999f);
                player.m_6674_(event.getHand());
                player.m_9236_().m_5594_(null, player.m_20183_(),
                        SoundEvents.f_11871_, SoundSource.PLAYERS, 1f, 1f);
            }
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        ItemStack held = event.getItemStack();
        BlockPos clickedPos = event.getPos();
        BlockState clickedState = level.m_8055_(clickedPos);

        // Goat hide used on a layered cauldron is consumed here, whatever else the hide or the
        // cauldron would do.
        if (held.m_150930_(ModItems.GOAT_HIDE.get()) && clickedState.m_60713_(Blocks.f_152476_)) {
            int waterLevel = clickedState.m_61143_(LayeredCauldronBlock.f_153514_);

            // The sound plays on both sides with the player passed as the excluded listener, at a
            // pitch between 0.9 and 1.1.
            level.m_5594_(player, clickedPos, SoundEvents.f_11769_,
                    SoundSource.BLOCKS, 1.0f, level.m_213780_().m_188501_() * 0.2f + 0.9f);

            if (!level.f_46443_) {
                // Players with the instant-build ability keep their hide.
                if (!player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                }

                ItemStack papyrus = new ItemStack(ModItems.PAPYRUS.get(), 2);
                if (!player.m_150109_().m_36054_(papyrus)) {
                    player.m_36176_(papyrus, false);
                }

                // Each use lowers the level by one (3 becomes 2). At level 1 the cauldron is
                // replaced by the default state of f_50256_.
                BlockState newState = waterLevel > 1
                        ? clickedState.m_61124_(LayeredCauldronBlock.f_153514_, waterLevel - 1)
                        : Blocks.f_50256_.m_49966_();
                // Flag 3 is 1 + 2: notify neighbours and send the change to clients.
                level.m_7731_(clickedPos, newState, 3);
                level.m_142346_(player, GameEvent.f_157792_, clickedPos);
            }

            // Cancelling keeps the vanilla block and item use from also running. The result
            // depends on which side is running.
            event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
            event.setCanceled(true);
            return;
        }

        // The rest of the method handles only the item f_42409_, which is damaged below.
        if (!held.m_150930_(Items.f_42409_)) return;

        // Fire goes in the block next to the clicked face. It is placed only if the block under
        // that spot is black sandstone and m_49255_ allows fire there; otherwise vanilla handling
        // continues.
        BlockPos targetPos = clickedPos.m_121945_(event.getFace());
        BlockState belowTarget = level.m_8055_(targetPos.m_7495_());

        if (!belowTarget.m_60713_(ModBlocks.BLACK_SANDSTONE.get())) return;
        if (!BaseFireBlock.m_49255_(level, targetPos, player.m_6350_())) return;

        level.m_5594_(player, targetPos, SoundEvents.f_11942_,
                SoundSource.BLOCKS, 1f, level.m_213780_().m_188501_() * 0.4f + 0.8f);

        if (!level.f_46443_) {
            // Flag 11 is 1 + 2 + 8: notify neighbours, send to clients and re-render on the main
            // thread.
            level.m_7731_(targetPos, ModBlocks.PURPLE_FIRE.get().m_49966_(), 11);
            level.m_142346_(player, GameEvent.f_157797_, targetPos);
            // Takes one point of durability. The callback runs when the item breaks, for the hand
            // that used it.
            held.m_41622_(1, player, p -> p.m_21190_(event.getHand()));
        }

        event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onDemonKilled(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof DemonEntity demon)) return;
        // Only kills whose damage source names a player as the causing entity count.
        if (!(event.getSource().m_7639_() instanceof Player player)) return;

        if (player.m_9236_().f_46443_) return;

        // A negative corruptionOnKill is clamped to 0, so a kill never lowers corruption.
        final int add = Math.max(0, demon.corruptionOnKill());
        player.getCapability(ModCapabilities.CORRUPTION).ifPresent(data -> {
            int before = data.get();
            data.add(add);

            // Checked on every kill at or above 250; awardCriterion does nothing once the
            // advancement is done.
            if (player instanceof ServerPlayer serverPlayer
                    && data.get() >= CORRUPTION_HALF_THRESHOLD) {
                awardCriterion(serverPlayer, ADVANCEMENT_POINT_OF_NO_RETURN, ADVANCEMENT_CRITERION_REACHED);
            }

            if (ModConfig.ENABLE_RITUAL_DEBUG_LOGGING.get()) {
                GoeciaMod.LOGGER.debug("[Corrupción] +{} ({} -> {}) por matar {}",
                        add, before, data.get(), demon.m_6095_().m_147048_());
            }
        });

        // Syncs even when the player has no corruption capability.
        CorruptionSync.sync((ServerPlayer) player);
    }

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        LivingEntity target = event.getEntity();
        // Damage to players never triggers lifesteal, whoever deals it.
        if (target instanceof Player) return;

        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        if (player.m_9236_().f_46443_) return;
        if (!DemonKnightArmorItem.hasFullSetEquipped(player)) return;
        if (!DemonKnightArmorItem.hasEquippedSkill(player, ModItems.LIFESTEAL_SKILL.get())) return;

        // Forge fires LivingDamageEvent after armor and other reductions, so lifesteal uses the
        // final damage: a 15-damage hit heals 0.3.
        float dealtDamage = event.getAmount();
        if (dealtDamage <= 0f) return;

        player.m_5634_(dealtDamage * LIFESTEAL_SKILL_RATIO);
    }

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent e) {
        // The cast relies on this client-side return. Besides syncing, this gives the criterion to
        // a player already at 250 or more without needing a new kill; respawn and dimension change
        // below do the same.
        if (e.getEntity().m_9236_().f_46443_) return;
        ServerPlayer player = (ServerPlayer) e.getEntity();
        CorruptionSync.sync(player);
        syncCorruptionAdvancement(player);
    }

    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent e) {
        if (e.getEntity().m_9236_().f_46443_) return;
        ServerPlayer player = (ServerPlayer) e.getEntity();
        CorruptionSync.sync(player);
        syncCorruptionAdvancement(player);
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent e) {
        if (e.getEntity().m_9236_().f_46443_) return;
        ServerPlayer player = (ServerPlayer) e.getEntity();
        CorruptionSync.sync(player);
        syncCorruptionAdvancement(player);
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // Only the tick guard is cleared on logout; capability data is left alone.
        ModArmorItem.clearTickGuard(event.getEntity().m_20148_());
    }

    @SubscribeEvent
    public static void onAltarBreak(BlockEvent.BreakEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (event.getState().m_60713_(ModBlocks.BLACK_ALTAR_SANDSTONE.get())) {
            // Breaking an altar block drops the cached altar at that position.
            RitualExecutor.invalidateKnownAltar(level, event.getPos());
        }
    }

    @SubscribeEvent
    public static void onAltarReplace(BlockEvent.EntityPlaceEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        // Placing a block against an altar block invalidates the cache at the new block's
        // position, not the altar's, and only when the new block is not itself an altar block.
        if (event.getPlacedAgainst().m_60713_(ModBlocks.BLACK_ALTAR_SANDSTONE.get())
                && !event.getPlacedBlock().m_60713_(ModBlocks.BLACK_ALTAR_SANDSTONE.get())) {
            RitualExecutor.invalidateKnownAltar(level, event.getPos());
        }
    }

    /**
     * Clears the per-dimension ritual caches when a dimension is unloaded.
     */
    @SubscribeEvent
    public static void onLevelUnload(LevelEvent.Unload event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        RitualExecutor.clearDimensionCaches(level.m_46472_());
    }

    @SubscribeEvent
    public static void onServerStopping(ServerStoppingEvent event) {
        // Clears the caches of every dimension at once, unlike onLevelUnload, which clears one.
        RitualExecutor.clearAllCaches();
    }

    /**
     * Only awards and never revokes: falling below 250 keeps the advancement.
     */
    private static void syncCorruptionAdvancement(ServerPlayer player) {
        player.getCapability(ModCapabilities.CORRUPTION).ifPresent(data -> {
            if (data.get() >= CORRUPTION_HALF_THRESHOLD) {
                awardCriterion(player, ADVANCEMENT_POINT_OF_NO_RETURN, ADVANCEMENT_CRITERION_REACHED);
            }
        });
    }

    private static void awardCriterion(ServerPlayer player, ResourceLocation advancementId, String criterion) {
        // Looks the advancement up by id; if it is not loaded, the call does nothing.
        Advancement advancement = player.f_8924_.m_129889_().m_136041_(advancementId);
        if (advancement == null) return;

        PlayerAdvancements advancements = player.m_8960_();
        AdvancementProgress progress = advancements.m_135996_(advancement);
        // The criterion is granted only while the advancement is not yet done, so repeated calls
        // add nothing.
        if (!progress.m_8193_()) {
            advancements.m_135988_(advancement, criterion);
        }
    }
}
