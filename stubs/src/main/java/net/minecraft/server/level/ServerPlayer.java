// Stand-in for Minecraft's ServerPlayer: a player on the server, without a connection: messages are recorded.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.network.NetworkHooks;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_; // server
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public final List<Component> messages = new ArrayList<>();
    public final Set<ServerBossEvent> bossBars = new java.util.LinkedHashSet<>(); // boss bars sent to this player (shown while visible)
    private final Set<Entity> seen = new HashSet<>();

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, profile);
        f_8924_ = server;
    }

    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); } // serverLevel
    public PlayerAdvancements m_8960_() { return advancements; } // getAdvancements
    @Override public void m_213846_(Component message) { messages.add(message); } // sendSystemMessage

    @Override
    public void m_8119_() { // tick, then track: entities within 80 blocks are seen (startSeenByPlayer), others stop being seen
        super.m_8119_();
        NetworkHooks.syncData(this);
        // A fixed 80-block box for every entity, unlike Minecraft, where each entity type has its
        // own tracking range.
        Set<Entity> now = new HashSet<>(m_9236_().m_6249_(this, m_20191_().m_82400_(80), e -> true));
        for (Entity e : now) if (seen.add(e)) e.m_6457_(this);
        stopSeeing(now);
    }

    private void stopSeeing(Set<Entity> keep) {
        for (Entity e : List.copyOf(seen)) if (!keep.contains(e)) { seen.remove(e); e.m_6452_(this); }
    }

    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) { // host: a right click on a block: event, the block's use, then the item's useOn
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(this, hand, hit.m_82425_(), hit.m_82434_());
        // The event's per-block and per-item deny settings are ignored here; Minecraft honours
        // them.
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        // Sneaking never skips the block's use here, unlike Minecraft, where a sneaking player
        // holding an item bypasses it.
        InteractionResult r = m_9236_().m_8055_(hit.m_82425_()).m_60664_(m_9236_(), this, hand, hit);
        ItemStack stack = m_21120_(hand);
        return r.m_19077_() || stack.m_41619_() ? r : stack.m_41720_().m_6225_(new UseOnContext(this, hand, hit));
    }

    public ServerPlayer changeDimension(ServerLevel to) { // host: the player leaves its level for another, then PlayerChangedDimensionEvent
        m_9236_().removeEntity(this);
        setLevel(to);
        to.m_7967_(this);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
        return this;
    }

    public ServerPlayer respawn() { // host: the server replaces this (dead) player by a new one: Clone, then PlayerRespawnEvent
        ServerLevel level = m_284548_();
        stopSeeing(Set.of());
        m_142687_(RemovalReason.DISCARDED); // leaves the level, caps invalidated
        ServerPlayer fresh = new ServerPlayer(f_8924_, level, m_36316_());
        fresh.m_7678_(m_20185_(), m_20186_(), m_20189_(), m_146908_(), 0);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, this, true));
        List<ServerPlayer> players = f_8924_.m_6846_().m_11314_();
        int i = players.indexOf(this);
        if (i >= 0) players.set(i, fresh); else players.add(fresh);
        level.m_7967_(fresh);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh));
        return fresh;
    }
}
