// Stand-in for Forge's CapabilityManager: one Capability per interface type name.
package net.minecraftforge.common.capabilities;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CapabilityManager {
    private static final Map<String, Capability<?>> CAPS = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> Capability<T> get(CapabilityToken<T> token) { return (Capability<T>) of(token.getType()); }

    static Capability<?> of(String typeName) { return CAPS.computeIfAbsent(typeName, Capability::new); }
}
