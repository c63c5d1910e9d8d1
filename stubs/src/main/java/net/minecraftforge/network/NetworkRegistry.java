// Stand-in for Forge's NetworkRegistry: makes named SimpleChannels.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    private static final Map<ResourceLocation, SimpleChannel> CHANNELS = new HashMap<>();

    public static Map<ResourceLocation, SimpleChannel> channels() { return java.util.Collections.unmodifiableMap(CHANNELS); } // host side

    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version,
                                                 Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        // Forge tests versions in the connection handshake; here creation fails if either side
        // rejects the channel's own version.
        if (!clientAccepts.test(version.get()) || !serverAccepts.test(version.get()))
            throw new IllegalStateException("Channel " + name + " rejects its own version " + version.get());
        if (CHANNELS.containsKey(name)) throw new IllegalStateException("Duplicate channel " + name);
        SimpleChannel ch = new SimpleChannel(name);
        CHANNELS.put(name, ch);
        return ch;
    }
}
