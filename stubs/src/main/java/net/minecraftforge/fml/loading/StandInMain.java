// Stand-in host's start: loads the mod on both sides, starts and ticks a server with a player, and prints what loading left in the game.
package net.minecraftforge.fml.loading;

import com.mojang.authlib.GameProfile;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;

public final class StandInMain {
    private StandInMain() {}

    /** Args: [game dir] (default: -Dforge.gameDir, else ./run) [ticks] (default 20). */
    public static void main(String[] args) {
        if (args.length > 0) StandInLoader.setGameDir(java.nio.file.Path.of(args[0]));
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 20;
        Object mod = StandInLoader.load(true);
        String ns = mod.getClass().getAnnotation(net.minecraftforge.fml.common.Mod.class).value();
        out("Loaded " + mod.getClass().getName() + " (" + ns + "), game dir " + StandInLoader.gameDir().toAbsolutePath().normalize());

        MinecraftServer server = new MinecraftServer();
        server.start();
        ServerPlayer player = new ServerPlayer(server, server.m_129783_(), new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player"));
        server.m_6846_().placeNewPlayer(player);
        for (int i = 0; i < ticks; i++) server.tick();
        StringBuilder lv = new StringBuilder();
        for (ServerLevel l : server.m_129785_()) lv.append(' ').append(l.m_46472_().m_135782_()).append("@").append(l.m_46467_());
        out("Server started, player joined, ticked " + ticks + " times; levels (game time):" + lv);

        head("Registries: " + ns + " entries");
        Map<String, Registry<?>> regs = new TreeMap<>();
        for (Registry<?> r : Registry.all()) regs.put(r.m_123023_().m_135782_().toString(), r);
        regs.forEach((name, r) -> {
            var ids = ids(r, ns);
            if (!ids.isEmpty()) out(name + " (" + ids.size() + "): " + String.join(" ", ids));
        });

        head("Flower pot plants");
        sorted(((FlowerPotBlock) Blocks.f_50276_).getFullPotsView(), Object::toString, pot -> BuiltInRegistries.BLOCK.m_7981_(pot.get()));
        head("Spawn placements");
        sorted(SpawnPlacements.DATA, BuiltInRegistries.ENTITY_TYPE::m_7981_, d -> d.type() + ", " + d.heightmap());
        head("TerraBlender regions");
        for (RegionType t : RegionType.values()) for (Region r : Regions.get(t)) {
            Map<String, Long> biomes = r.collectBiomes(Registry.of(Registries.BIOME)).stream()
                    .collect(Collectors.groupingBy(p -> p.getSecond().m_135782_().toString(), TreeMap::new, Collectors.counting()));
            out(r.getName() + " " + t + " weight " + r.getWeight() + ": " + biomes + " climate points");
        }
        head("Brewing (" + BrewingRecipeRegistry.getRecipes().size() + " recipes): potion + ingredient -> potion");
        for (Potion p : BuiltInRegistries.POTION) {
            ItemStack in = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), p);
            for (Item ing : BuiltInRegistries.ITEM) {
                ItemStack res = BrewingRecipeRegistry.getOutput(in, new ItemStack(ing));
                if (!res.m_41619_()) out(BuiltInRegistries.POTION.m_7981_(p) + " + " + BuiltInRegistries.ITEM.m_7981_(ing) + " -> "
                        + BuiltInRegistries.ITEM.m_7981_(res.m_41720_()) + " of " + BuiltInRegistries.POTION.m_7981_(PotionUtils.m_43579_(res)));
            }
        }
        head("Network channels");
        NetworkRegistry.channels().forEach((id, ch) -> out(id + ": " + ch.messages() + ", sent " + ch.sent.size()));
        head("Client: menu screens");
        MenuScreens.SCREENS.keySet().forEach(t -> out(BuiltInRegistries.MENU.m_7981_(t) + " -> screen factory bound"));
        head("Client: block render layers");
        sorted(ItemBlockRenderTypes.LAYERS, BuiltInRegistries.BLOCK::m_7981_, t -> t.name());
        Minecraft mc = Minecraft.m_91087_();
        head("Client: entity renderers (" + mc.entityRenderers.size() + ") and block entity renderers (" + mc.blockEntityRenderers.size() + ")");
        sorted(mc.entityRenderers, BuiltInRegistries.ENTITY_TYPE::m_7981_, r -> r.getClass().getName());
        sorted(mc.blockEntityRenderers, BuiltInRegistries.BLOCK_ENTITY_TYPE::m_7981_, r -> r.getClass().getName());
        head("Client: particle providers");
        sorted(mc.f_91061_.providers, BuiltInRegistries.PARTICLE_TYPE::m_7981_, p -> p.getClass().getName());
        head("Entity attributes");
        sorted(ForgeHooks.getAttributesView(), BuiltInRegistries.ENTITY_TYPE::m_7981_, a -> a.values().entrySet().stream()
                .map(e -> e.getKey().m_22087_().replace("attribute.name.", "") + "=" + e.getValue()).sorted().collect(Collectors.joining(", ")));
        head("Config");
        for (ModConfig c : ModLoadingContext.get().configs()) {
            out(c.getFullPath().toAbsolutePath().normalize().toString());
            c.getSpec().values().forEach((k, v) -> out("  " + k + " = " + v));
        }
        server.stop();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static java.util.List<String> ids(Registry r, String ns) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (Object o : (Iterable<Object>) r) {
            var id = r.m_7981_(o);
            if (id != null && id.m_135827_().equals(ns)) out.add(id.m_135815_());
        }
        return out;
    }

    // one "key: value" line per entry, sorted by key
    private static <K, V> void sorted(Map<K, V> map, Function<K, Object> key, Function<V, Object> value) {
        Map<String, String> m = new TreeMap<>();
        map.forEach((k, v) -> m.put(String.valueOf(key.apply(k)), String.valueOf(value.apply(v))));
        m.forEach((k, v) -> out(k + ": " + v));
    }

    private static void head(String s) { System.out.println("\n== " + s); }

    private static void out(String s) { System.out.println(s); }
}
