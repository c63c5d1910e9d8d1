// Stand-in for Minecraft's Util: clock, collectors, background executor, small builders.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public class Util {
    private static ExecutorService background;

    public static long m_137550_() { return System.nanoTime() / 1000000L; } // getMillis
    public static <K, V> Collector<Map.Entry<? extends K, ? extends V>, ?, Map<K, V>> m_137448_() { // toMap
        return Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue);
    }
    /**
     * Returns the task unchanged in this stub, while Minecraft wraps it so the running thread
     * carries the given name.
     */
    public static <V> Supplier<V> m_183946_(String name, Supplier<V> task) { return task; } // wrapThreadWithTaskName
    public static synchronized ExecutorService m_183991_() { // backgroundExecutor (daemon threads)
        if (background == null) background = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "Worker"); t.setDaemon(true); return t; });
        return background;
    }
}
