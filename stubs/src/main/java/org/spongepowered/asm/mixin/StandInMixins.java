// Stand-in for the Mixin runtime: finds the mixins listed in *.mixins.json configs and runs their HEAD injectors on request.
package org.spongepowered.asm.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.fml.loading.StandInLoader;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Unlike Mixin, which rewrites target bytecode as classes load, injectors run here only when code
 * calls head(), and they are invoked reflectively.
 */
public final class StandInMixins {
    private static List<Class<?>> mixins;

    private StandInMixins() {}

    /** Mixin classes of every *.mixins.json at the root of a classpath directory or jar. */
    public static synchronized List<Class<?>> mixins() {
        if (mixins != null) return mixins;
        List<Class<?>> found = new ArrayList<>();
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        for (Path root : StandInLoader.classpathRoots()) {
            List<String> names = new ArrayList<>();
            if (Files.isDirectory(root)) {
                try (var list = Files.list(root)) {
                    list.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".mixins.json")).forEach(names::add);
                } catch (IOException ignored) {
                }
            } else {
                try (java.util.jar.JarFile jar = new java.util.jar.JarFile(root.toFile())) {
                    jar.stream().map(java.util.zip.ZipEntry::getName).filter(n -> !n.contains("/") && n.endsWith(".mixins.json")).forEach(names::add);
                } catch (IOException ignored) {
                }
            }
            for (String name : names) {
                try (Reader r = new InputStreamReader(cl.getResourceAsStream(name), StandardCharsets.UTF_8)) {
                    JsonObject cfg = JsonParser.parseReader(r).getAsJsonObject();
                    String pkg = cfg.get("package").getAsString();
                    // Server and client lists both load whatever the side, where Mixin applies
                    // each only in its own environment.
                    for (String key : new String[] {"mixins", "server", "client"})
                        if (cfg.has(key)) for (JsonElement e : cfg.getAsJsonArray(key)) found.add(Class.forName(pkg + "." + e.getAsString()));
                } catch (IOException | ClassNotFoundException e) {
                    throw new IllegalStateException("Bad mixin config " + name, e);
                }
            }
        }
        return mixins = found;
    }

    /**
     * Runs the HEAD injectors that target {@code method} of {@code target}, passing the target's arguments and a callback.
     * Exceptions thrown by an injector reach the caller unchanged. The caller returns early when the callback is cancelled.
     */
    public static <R> CallbackInfoReturnable<R> head(Class<?> target, String method, Object... args) {
        // Always cancellable, ignoring the cancellable flag of @Inject; Mixin refuses to cancel
        // the callback of a non-cancellable injector.
        CallbackInfoReturnable<R> cir = new CallbackInfoReturnable<>(method, true);
        for (Class<?> mixin : mixins()) {
            Mixin m = mixin.getAnnotation(Mixin.class);
            if (m == null || !Arrays.asList(m.value()).contains(target)) continue;
            for (Method inj : mixin.getDeclaredMethods()) {
                Inject in = inj.getAnnotation(Inject.class);
                if (in == null || !Arrays.asList(in.method()).contains(method)
                        || Arrays.stream(in.at()).noneMatch(a -> a.value().equals("HEAD"))) continue;
                // Mixin also merges instance injectors into the target; here they are rejected.
                if (!Modifier.isStatic(inj.getModifiers())) throw new IllegalStateException("Only static injectors are run: " + inj);
                Object[] full = Arrays.copyOf(args, args.length + 1);
                full[args.length] = CallbackInfo.class.isAssignableFrom(inj.getParameterTypes()[args.length]) ? cir : null;
                try {
                    inj.setAccessible(true);
                    inj.invoke(null, full);
                } catch (InvocationTargetException e) {
                    throw StandInMixins.<RuntimeException>sneaky(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (cir.isCancelled()) return cir;
            }
        }
        return cir;
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X sneaky(Throwable t) throws X {
        throw (X) t;
    }
}
