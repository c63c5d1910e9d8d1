package com.Welmetro.goeciamod.events;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.block.ModBlocks;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraft.core.registries.BuiltInRegistries;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;

/** Job 26: every renderer is built from its registration, and each GeckoLib model names its resources. */
class ClientRenderersJobTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyRendererIsBuiltAndItsModelNamesItsResources() {
        ServerLevel level = TestGame.startServer().m_129783_();
        Minecraft mc = Minecraft.m_91087_();
        assertEquals(11, mc.entityRenderers.size());
        assertEquals(5, mc.blockEntityRenderers.size());
        mc.entityRenderers.forEach((type, r) -> {
            var entity = type.m_20615_(level);
            assertNotNull(((EntityRenderer) r).m_5478_(entity), type.toString());
            if (r instanceof GeoRenderer g) assertNotNull(resources(g, (GeoAnimatable) entity).get(0), type.toString());
        });
        List<Block> blocks = List.of(ModBlocks.SMASHING_TABLE.get(), ModBlocks.DISH.get(), ModBlocks.PURPLE_CAMPFIRE.get(),
                ModBlocks.GAMERRD_PLUSHIE.get(), ModBlocks.CRUX.get(), ModBlocks.CELTIC_CRUZ.get());
        List<List<ResourceLocation>> blockModels = new ArrayList<>();
        for (int i = 0; i < blocks.size(); i++) {
            BlockPos pos = new BlockPos(i, 70, 0);
            level.m_7731_(pos, blocks.get(i).m_49966_(), 3);
            BlockEntity be = level.m_7702_(pos);
            var r = mc.blockEntityRenderers.get(be.m_58903_());
            assertNotNull(r, blocks.get(i).toString());
            if (r instanceof GeoRenderer g) blockModels.add(resources(g, (GeoAnimatable) be));
        }
        assertEquals("textures/block/marlow_plushie.png", blockModels.get(2).get(1).m_135815_());
        assertEquals("geo/crux.geo.json", blockModels.get(3).get(0).m_135815_());
        assertEquals("geo/celtic_cruz.geo.json", blockModels.get(4).get(0).m_135815_());
        int items = 0;
        for (Item item : BuiltInRegistries.ITEM) {
            IClientItemExtensions ext = IClientItemExtensions.of(item);
            Object r = ext.getCustomRenderer();
            if (r == null) r = ext.getHumanoidArmorModel(null, new ItemStack(item), EquipmentSlot.HEAD, null);
            if (r instanceof GeoRenderer g) {
                assertEquals("goeciamod", resources(g, (GeoAnimatable) item).get(0).m_135827_(), item.toString());
                items++;
            }
        }
        assertEquals(16, items); // 6 crosses, 4 plushies, dish, smashing table, 4 demon armor pieces
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<ResourceLocation> resources(GeoRenderer g, GeoAnimatable a) {
        var m = g.getGeoModel();
        List<ResourceLocation> out = new ArrayList<>(List.of(m.getModelResource(a), m.getTextureResource(a)));
        out.add(m.getAnimationResource(a));
        return out;
    }
}
