// Stand-in for Minecraft's GameRules: boolean rules by key (defaults from the key), settable by the host.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final Key<BooleanValue> f_46131_ = new Key<>("doFireTick", true); // RULE_DOFIRETICK
    private final Map<Key<BooleanValue>, Boolean> values = new HashMap<>();

    public boolean m_46207_(Key<BooleanValue> key) { return values.getOrDefault(key, key.defaultValue); } // getBoolean
    public void set(Key<BooleanValue> key, boolean value) { values.put(key, value); } // host

    public static final class Key<T> {
        final String id;
        final boolean defaultValue;
        Key(String id, boolean defaultValue) { this.id = id; this.defaultValue = defaultValue; }
        @Override public String toString() { return id; }
    }
    public static class BooleanValue {}
}
