/*
 * Checks that every registered entity, block-entity and item renderer can be built and that each
 * goeciamod resource its model names is a file on the classpath. Entities and block entities are
 * created in a server level so the renderers can be asked for resources. resources() reads the
 * model, texture and animation locations of a geo renderer and runs each through shipped(), which
 * fails the test when a goeciamod file is missing. Item renderers come either from a custom
 * renderer or, failing that, from a humanoid armor model, and particle providers are checked
 * against their particles json and the textures it lists.
 */
package com.Welmetro.goeciamod.events;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.particle.ModParticles;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.JsonParser;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraft.core.registries.BuiltInRegistries;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;

/** Jobs 17 and 26: every renderer is built from its registration, and the resources its model names ship. */
class ClientRenderersJobTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyRendererIsBuiltAndItsModelNamesItsResources() {
        // The level is used only to create entities and block entities that the renderers can be
        // asked about.
        ServerLevel level = TestGame.startServer().m_129783_();
        Minecraft mc = Minecraft.m_91087_();
        // The registration is expected to give exactly 11 entity renderers and 5 block-entity
        // renderers.
        assertEquals(11, mc.entityRenderers.size());
        assertEquals(5, mc.blockEntityRenderers.size());
        mc.entityRenderers.forEach((type, r) -> {
            var entity = type.m_20615_(level);
            assertNotNull(shipped(((EntityRenderer) r).m_5478_(entity)), type.toString());
            // Geo renderers also get model, texture and animation checked; index 0 is the model,
            // which must not be null.
            if (r instanceof GeoRenderer g) assertNotNull(resources(g, (GeoAnimatable) entity).get(0), type.toString());
        });
        List<Block> blocks = List.of(ModBlocks.SMASHING_TABLE.get(), ModBlocks.DISH.get(), ModBlocks.PURPLE_CAMPFIRE.get(),
                ModBlocks.GAMERRD_PLUSHIE.get(), ModBlocks.CRUX.get(), ModBlocks.CELTIC_CRUZ.get());
        List<List<ResourceLocation>> blockModels = new ArrayList<>();
        for (int i = 0; i < blocks.size(); i++) {
            BlockPos pos = new BlockPos(i, 70, 0);
            level.m_7731_(pos, blocks.get(i).m_49966_(), 3);
            BlockEntity be = level.m_7702_(pos);
            // The renderer is looked up by the type of the block entity the placed block created.
            var r = mc.blockEntityRenderers.get(be.m_58903_());
            assertNotNull(r, blocks.get(i).toString());
            // Only geo renderers add to blockModels, so its indices match the blocks list only
            // while every earlier block is geo-rendered, which the asserts below rely on.
            if (r instanceof GeoRenderer g) blockModels.add(resources(g, (GeoAnimatable) be));
        }
        int geoBlocks = 0;
        for (Block b : BuiltInRegistries.BLOCK) // every plushie and crux size, not only the placed ones
            if (b instanceof EntityBlock eb && eb.m_142194_(BlockPos.f_121853_, b.m_49966_()) instanceof GeoAnimatable a
                    && mc.blockEntityRenderers.get(((BlockEntity) a).m_58903_()) instanceof GeoRenderer g && resources(g, a) != null) geoBlocks++;
        assertEquals(12, geoBlocks); // 6 crosses, 4 plushies, dish, smashing table
        // Within one entry, index 0 is the model and index 1 the texture.
        assertEquals("textures/block/marlow_plushie.png", blockModels.get(2).get(1).m_135815_());
        assertEquals("geo/crux.geo.json", blockModels.get(3).get(0).m_135815_());
        assertEquals("geo/celtic_cruz.geo.json", blockModels.get(4).get(0).m_135815_());
        int items = 0;
        for (Item item : BuiltInRegistries.ITEM) {
            IClientItemExtensions ext = IClientItemExtensions.of(item);
            Object r = ext.getCustomRenderer();
            // Items without a custom renderer fall back to their humanoid armor model for the head
            // slot.
            if (r == null) r = ext.getHumanoidArmorModel(null, new ItemStack(item), EquipmentSlot.HEAD, null);
            if (r instanceof GeoRenderer g) {
                // The model location of each geo-rendered item must be in the goeciamod namespace.
                assertEquals("goeciamod", resources(g, (GeoAnimatable) item).get(0).m_135827_(), item.toString());
                items++;
            }
        }
        assertEquals(16, items); // 6 crosses, 4 plushies, dish, smashing table, 4 demon armor pieces
        assertTrue(mc.f_91061_.providers.containsKey(ModParticles.purpleFlame()));
        for (var type : mc.f_91061_.providers.keySet()) { // each sprite set is filled from particles/<id>.json
            ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.m_7981_(type);
            // A missing particles json makes getResourceAsStream return null and fails the assert
            // below.
            var in = ClientRenderersJobTest.class.getResourceAsStream("/assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json");
            assertNotNull(in, id.toString());
            var textures = JsonParser.parseReader(new java.io.InputStreamReader(in)).getAsJsonObject().getAsJsonArray("textures");
            assertFalse(textures.isEmpty(), id.toString());
            textures.forEach(t -> { ResourceLocation tex = new ResourceLocation(t.getAsString());
                // A texture name such as a:b is checked as textures/particle/b.png in namespace a.
                shipped(new ResourceLocation(tex.m_135827_(), "textures/particle/" + tex.m_135815_() + ".png")); });
        }
    }

    /** A goeciamod resource must be a file on the classpath; the game's own (minecraft) ones are not shipped. */
    static ResourceLocation shipped(ResourceLocation rl) {
        // Null locations and those outside goeciamod are passed through unchecked.
        if (rl != null && rl.m_135827_().equals("goeciamod"))
            assertNotNull(ClientRenderersJobTest.class.getResource("/assets/goeciamod/" + rl.m_135815_()), rl.toString());
        // The argument is returned, so callers can assert on it directly.
        return rl;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<ResourceLocation> resources(GeoRenderer g, GeoAnimatable a) {
        var m = g.getGeoModel();
        // List.of throws on null, so a null model or texture fails here, while a null animation is
        // kept by add and skipped by shipped.
        List<ResourceLocation> out = new ArrayList<>(List.of(m.getModelResource(a), m.getTextureResource(a)));
        out.add(m.getAnimationResource(a));
        out.forEach(ClientRenderersJobTest::shipped);
        return out;
    }
}
