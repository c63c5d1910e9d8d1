// Stand-in for Forge's event bus: handlers keyed by event parameter type, called in registration order.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private interface Listener { boolean accepts(Event e); void call(Event e); }

    private final List<Listener> listeners = new ArrayList<>();
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());

    @Override
    public synchronized void register(Object target) {
        if (!registered.add(target)) return; // repeated registration is ignored
        boolean statics = target instanceof Class<?>;
        Class<?> cls = statics ? (Class<?>) target : target.getClass();
        List<Method> found = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass())
            for (Method m : c.getDeclaredMethods())
                if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics
                        && m.getParameterCount() == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                    found.add(m);
        // Handlers of one class run in method-name order, after those registered earlier; Forge
        // instead orders by EventPriority, which this stub lacks.
        found.sort((a, b) -> a.getName().compareTo(b.getName()));
        for (Method m : found) listeners.add(methodListener(m, statics ? null : target));
    }

    private static Listener methodListener(Method m, Object owner) {
        m.setAccessible(true);
        Class<?> type = m.getParameterTypes()[0];
        Type param = m.getGenericParameterTypes()[0];
        Type generic = param instanceof ParameterizedType p && GenericEvent.class.isAssignableFrom(type)
                ? p.getActualTypeArguments()[0] : null;
        return new Listener() {
            public boolean accepts(Event e) {
                if (!type.isInstance(e)) return false;
                return generic == null || generic.equals(((GenericEvent<?>) e).getGenericType());
            }
            public void call(Event e) {
                try {
                    m.invoke(owner, e);
                } catch (InvocationTargetException ex) {
                    throw sneaky(ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        };
    }

    /** The event type of a lambda is erased: the listener is tried, and a failed cast on entry means "not mine". */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(new LambdaListener((Consumer<Event>) consumer));
    }

    private record LambdaListener(Consumer<Event> consumer, Map<Class<?>, Boolean> seen) implements Listener {
        LambdaListener(Consumer<Event> consumer) { this(consumer, new HashMap<>()); }
        /**
         * Forge resolves a lambda's event type at registration; here, for example, a Consumer of
         * LivingDeathEvent first given a ServerStartedEvent fails its entry cast, stores false and
         * is skipped for that class afterwards.
         */
        public boolean accepts(Event e) { return seen.getOrDefault(e.getClass(), true); }
        public void call(Event e) {
            try {
                consumer.accept(e);
                seen.put(e.getClass(), true);
            } catch (ClassCastException ex) {
                // the lambda's own frame is hidden, so a cast failing on entry shows this class on top
                StackTraceElement[] st = ex.getStackTrace();
                if (seen.containsKey(e.getClass()) || st.length == 0 || !st[0].getClassName().equals(LambdaListener.class.getName())) throw ex;
                seen.put(e.getClass(), false);
            }
        }
    }

    @Override
    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (this) { snapshot = new ArrayList<>(listeners); }
        for (Listener l : snapshot) {
            // Cancelling stops every later handler, whereas Forge still calls handlers that have
            // receiveCanceled set.
            if (event.isCanceled()) break;
            if (l.accepts(event)) l.call(event);
        }
        return event.isCanceled();
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException sneaky(Throwable t) throws X {
        throw (X) t;
    }
}
