// Stand-in for Minecraft's ServerBossEvent: a boss bar with the players that see it and a visibility flag.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();
    private boolean visible = true;

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(UUID.randomUUID(), name, color, overlay); }

    @Override public void m_142711_(float p) { super.m_142711_(Math.max(0, Math.min(1, p))); } // setProgress
    public void m_6543_(ServerPlayer p) { players.add(p); p.bossBars.add(this); } // addPlayer: the player's client gets the bar
    public void m_6539_(ServerPlayer p) { players.remove(p); p.bossBars.remove(this); } // removePlayer
    public void m_7706_() { players.forEach(p -> p.bossBars.remove(this)); players.clear(); } // removeAllPlayers
    public Collection<ServerPlayer> m_8324_() { return Collections.unmodifiableSet(players); } // getPlayers
    public boolean m_8323_() { return visible; } // isVisible
    public void m_8321_(boolean v) { visible = v; } // setVisible
}
