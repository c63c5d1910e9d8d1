// Stand-in for Forge's IEventBus: subscribers by annotation, plain listeners, and post.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> listener);

    /** Returns true when the event ended up cancelled. */
    boolean post(Event event);
}
