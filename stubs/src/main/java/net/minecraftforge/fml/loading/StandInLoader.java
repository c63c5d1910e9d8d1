// Stand-in for Forge's mod loader: finds the @Mod class and its subscribers on the classpath, constructs it and runs the loading events.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInLoader {
    private static Path gameDir = Path.of(System.getProperty("forge.gameDir", "run"));
    private static IEventBus modBus;
    private static Object mod;
    private static Class<?> modClass;
    private static boolean clientDone;

    private StandInLoader() {}

    public static Path gameDir() { return gameDir; }

    /** Sets the game directory (config files live in its config/ folder); also read from -Dforge.gameDir. */
    public static void setGameDir(Path dir) { gameDir = dir; }

    public static IEventBus modBus() { return modBus; }

    public static Object mod() { return mod; }

    /**
     * Loads the mod once per JVM: construction, registration, capabilities, attributes, common setup and its queued work.
     * With {@code client}, also client subscribers, client setup and the client's renderer/particle registration.
     */
    public static synchronized Object load(boolean client) {
        if (mod == null) loadCommon(client);
        if (client && !clientDone) loadClient();
        return mod;
    }

    private static void loadCommon(boolean client) {
        List<String> mods = findClasses("Lnet/minecraftforge/fml/common/Mod;");
        // Only the first @Mod class found is loaded, whereas FML loads every mod it finds.
        modClass = mods.stream().map(StandInLoader::load).filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod class on the classpath"));
        String modId = modClass.getAnnotation(Mod.class).value();
        modBus = new EventBus();
        FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(modBus));
        try {
            Constructor<?> ctor = modClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            mod = ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + modClass.getName(), e.getCause() != null ? e.getCause() : e);
        }
        // The side comes from the argument, not the process: a load(false) followed by load(true)
        // registers dedicated-server and then client subscribers in one JVM, which FML, with one
        // fixed Dist, never does.
        subscribe(modId, client ? Dist.CLIENT : Dist.DEDICATED_SERVER);

        // registration: blocks, items, then every other registry
        ForgeRegistries.ITEMS.store(); // makes Forge's own registries exist before the registry list is taken
        Set<ResourceKey<? extends Registry<?>>> order = new LinkedHashSet<>(List.of(Registries.BLOCK, Registries.ITEM));
        Registry.all().stream().map(r -> (ResourceKey<? extends Registry<?>>) r.m_123023_())
                .sorted((a, b) -> a.m_135782_().toString().compareTo(b.m_135782_().toString())).forEach(order::add);
        for (ResourceKey<? extends Registry<?>> key : order) modBus.post(new RegisterEvent(key));

        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new EntityAttributeCreationEvent(ForgeHooks.attributesForLoading()));
        List<Runnable> work = new ArrayList<>();
        modBus.post(new FMLCommonSetupEvent(work));
        work.forEach(Runnable::run);
    }

    private static void loadClient() {
        clientDone = true;
        String modId = modClass.getAnnotation(Mod.class).value();
        subscribe(modId, Dist.CLIENT);
        List<Runnable> work = new ArrayList<>();
        modBus.post(new FMLClientSetupEvent(work));
        work.forEach(Runnable::run);
        Minecraft.m_91087_().loadRenderers(modBus);
    }

    private static final Set<Class<?>> subscribed = new LinkedHashSet<>();

    /** Registers the mod's @EventBusSubscriber classes whose sides include {@code dist}. */
    private static void subscribe(String modId, Dist dist) {
        String pkg = modClass.getPackageName() + ".";
        for (String name : findClasses("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) {
            // Subscribers must sit in the @Mod class's package or below it; FML matches on mod id
            // and side with no such package filter.
            if (!name.startsWith(pkg)) continue;
            Class<?> c = load(name);
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId))) continue;
            if (!Arrays.asList(sub.value()).contains(dist) || !subscribed.add(c)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name, false, StandInLoader.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> classNames;
    private static final List<byte[]> classBytes = new ArrayList<>();

    /** Names of classes whose bytes mention the given type descriptor (an annotation, here). */
    private static synchronized List<String> findClasses(String descriptor) {
        if (classNames == null) readAllClasses();
        byte[] needle = descriptor.getBytes(StandardCharsets.UTF_8);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < classNames.size(); i++) if (contains(classBytes.get(i), needle)) out.add(classNames.get(i));
        return out;
    }

    /**
     * Classes are chosen by a byte search of their files for the annotation descriptor, not by
     * parsing annotations as FML's scanner does, so a class whose bytes merely mention the
     * descriptor also matches and callers recheck the real annotation after loading.
     */
    private static void readAllClasses() {
        classNames = new ArrayList<>();
        byte[] needle = "Lnet/minecraftforge/fml/common/Mod".getBytes(StandardCharsets.UTF_8);
        for (Path root : modRoots()) {
            try {
                if (Files.isDirectory(root)) {
                    try (Stream<Path> s = Files.walk(root)) {
                        for (Path p : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".class"))::iterator) {
                            byte[] b = Files.readAllBytes(p);
                            if (contains(b, needle)) keep(root.relativize(p).toString().replace('\\', '/'), b);
                        }
                    }
                } else {
                    try (JarFile jar = new JarFile(root.toFile())) {
                        for (JarEntry e : (Iterable<JarEntry>) jar.stream()::iterator) {
                            if (!e.getName().endsWith(".class")) continue;
                            try (InputStream in = jar.getInputStream(e)) {
                                byte[] b = in.readAllBytes();
                                if (contains(b, needle)) keep(e.getName(), b);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Class directories on the classpath, and jars holding a META-INF/mods.toml. */
    private static List<Path> modRoots() {
        List<Path> roots = new ArrayList<>();
        for (Path root : classpathRoots()) {
            if (Files.isDirectory(root)) roots.add(root);
            else try (JarFile jar = new JarFile(root.toFile())) {
                if (jar.getEntry("META-INF/mods.toml") != null) roots.add(root);
            } catch (IOException ignored) {
            }
        }
        return roots;
    }

    private static void keep(String path, byte[] bytes) {
        String name = path.substring(0, path.length() - ".class".length()).replace('/', '.');
        if (name.startsWith("net.minecraftforge.")) return;
        classNames.add(name);
        classBytes.add(bytes);
    }

    private static boolean contains(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return true;
        }
        return false;
    }

    /** Directories and jars of the classpath, following Class-Path manifests (as in manifest-only launcher jars). */
    public static List<Path> classpathRoots() {
        Set<Path> roots = new LinkedHashSet<>();
        for (String entry : System.getProperty("java.class.path").split(java.io.File.pathSeparator)) addRoot(Path.of(entry).toAbsolutePath(), roots);
        // a launcher's own class loader (e.g. Maven's exec:java) holds the game's classpath instead
        for (ClassLoader cl = StandInLoader.class.getClassLoader(); cl != null; cl = cl.getParent())
            if (cl instanceof java.net.URLClassLoader u) for (java.net.URL url : u.getURLs()) {
                try { addRoot(Path.of(url.toURI()).toAbsolutePath(), roots); } catch (java.net.URISyntaxException | IllegalArgumentException ignored) {}
            }
        return new ArrayList<>(roots);
    }

    private static void addRoot(Path p, Set<Path> roots) {
        if (!Files.exists(p) || !roots.add(p) || Files.isDirectory(p)) return;
        try (JarFile jar = new JarFile(p.toFile())) {
            Manifest mf = jar.getManifest();
            String cp = mf == null ? null : mf.getMainAttributes().getValue("Class-Path");
            if (cp == null) return;
            for (String ref : cp.trim().split("\\s+")) {
                try {
                    Path q = ref.startsWith("file:") ? Path.of(new java.net.URI(ref)) : p.getParent().resolve(ref);
                    addRoot(q.toAbsolutePath(), roots);
                } catch (java.net.URISyntaxException | IllegalArgumentException ignored) {
                }
            }
        } catch (IOException ignored) {
        }
    }
}
