// Stand-in for Minecraft (the client): one instance with its level, player, options, window, screen, particles and renderers.
package net.minecraft.client;

import java.lang.annotation.Annotation;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.loading.StandInLoader;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.JeiRuntime;

public class Minecraft {
    private static Minecraft instance;

    public ClientLevel f_91073_; // level
    public LocalPlayer f_91074_; // player
    public final Options f_91066_ = new Options(); // options
    public final Font f_91062_ = new Font(); // font
    public MultiPlayerGameMode f_91072_; // gameMode
    public HitResult f_91077_; // hitResult
    public final ParticleEngine f_91061_ = new ParticleEngine(); // particleEngine
    public Screen f_91080_; // screen
    public ClientPacketListener connection;
    private final Window window = new Window();
    private final SkinManager skinManager = new SkinManager();
    public final EntityModelSet modelSet = new EntityModelSet();
    public final ItemRenderer itemRenderer = new ItemRenderer();
    public final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new LinkedHashMap<>();
    public final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new LinkedHashMap<>();

    public static Minecraft m_91087_() { // getInstance
        // The instance is created lazily on first call in this stub, while Minecraft sets it in
        // its constructor and never builds one on demand.
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public Window m_91268_() { // getWindow
        return window;
    }

    public SkinManager m_91109_() { // getSkinManager
        return skinManager;
    }

    public ClientPacketListener m_91403_() { // getConnection
        return connection;
    }

    /**
     * Only stores and initialises the new screen in this stub, while Minecraft also calls
     * removed() on the old screen and opens the title screen when given null outside a world.
     */
    public void m_91152_(Screen screen) { // setScreen
        f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, window.m_85445_(), window.m_85446_());
            MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
        }
    }

    // host: fires the renderer and particle-provider registration on the mod bus, then builds every renderer
    public void loadRenderers(IEventBus modBus) {
        EntityRenderersEvent.RegisterRenderers event = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(event);
        EntityRendererProvider.Context ctx = new EntityRendererProvider.Context(modelSet, itemRenderer);
        event.entities.forEach((type, p) -> entityRenderers.put(type, p.m_174009_(ctx)));
        BlockEntityRendererProvider.Context bctx = new BlockEntityRendererProvider.Context(itemRenderer);
        event.blockEntities.forEach((type, p) -> blockEntityRenderers.put(type, p.m_173570_(bctx)));
        modBus.post(new RegisterParticleProvidersEvent(f_91061_));
    }

    // host: the client joins a world; recipe viewers load their plugins once the level is there
    public void joinWorld(ClientLevel level, LocalPlayer player) {
        f_91073_ = level;
        f_91074_ = player;
        f_91061_.level = level;
        f_91072_ = new MultiPlayerGameMode();
        connection = new ClientPacketListener();
        JeiRuntime.load(plugins(JeiPlugin.class, IModPlugin.class));
        EmiRegistry.load(plugins(EmiEntrypoint.class, EmiPlugin.class));
    }

    // The loaded mod's classes carrying the annotation, instantiated (found by scanning the mod's class root).
    private static <T> List<T> plugins(Class<? extends Annotation> marker, Class<T> type) {
        List<T> out = new ArrayList<>();
        Object mod = StandInLoader.mod();
        if (mod == null) return out;
        byte[] needle = ("L" + marker.getName().replace('.', '/') + ";").getBytes(StandardCharsets.UTF_8);
        try {
            Path root = Path.of(mod.getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
            try (FileSystem fs = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root);
                 Stream<Path> files = Files.walk(fs == null ? root : fs.getPath("/"))) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    byte[] b = Files.readAllBytes(p);
                    if (!new String(b, StandardCharsets.ISO_8859_1).contains(new String(needle, StandardCharsets.ISO_8859_1))) continue;
                    String rel = (fs == null ? root.relativize(p) : fs.getPath("/").relativize(p)).toString();
                    Class<?> c = Class.forName(rel.replace(".class", "").replace('/', '.').replace('\\', '.'));
                    if (c.isAnnotationPresent(marker)) out.add(type.cast(c.getDeclaredConstructor().newInstance()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load " + marker.getSimpleName() + " plugins", e);
        }
        return out;
    }

    // host: one client tick (particles)
    public void tick() {
        // Minecraft's tick also advances the level, the player, the open screen and more, not just
        // particles.
        f_91061_.m_107388_();
    }

    // host: draws the HUD layers (Pre cancels a layer, Post follows it), then the open screen
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        if (f_91074_ != null) {
            for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
                if (!MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(window, g, partialTick, overlay.type()))) {
                    MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(window, g, partialTick, overlay.type()));
                }
            }
        }
        if (f_91080_ != null && !MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Pre(f_91080_, g))) {
            f_91080_.m_88315_(g, mouseX, mouseY, partialTick);
        }
    }
}
