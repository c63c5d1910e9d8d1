// Stand-in for Minecraft's NbtUtils: BlockPos and BlockState to/from NBT.
package net.minecraft.nbt;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class NbtUtils {
    public static CompoundTag m_129224_(BlockPos p) { // writeBlockPos
        CompoundTag t = new CompoundTag();
        t.m_128405_("X", p.m_123341_());
        t.m_128405_("Y", p.m_123342_());
        t.m_128405_("Z", p.m_123343_());
        return t;
    }
    public static BlockPos m_129239_(CompoundTag t) { return new BlockPos(t.m_128451_("X"), t.m_128451_("Y"), t.m_128451_("Z")); } // readBlockPos

    // readBlockState: {Name: "ns:id", Properties: {name: value}}; unknown block -> air, unknown property values ignored
    public static BlockState m_247651_(HolderGetter<Block> blocks, CompoundTag t) {
        if (!t.m_128425_("Name", Tag.f_178201_)) return Blocks.f_50016_.m_49966_();
        // When m_135820_ gives null the state falls back to air here, unlike vanilla, which builds
        // the id with the ResourceLocation constructor and so throws on an invalid Name.
        ResourceLocation id = ResourceLocation.m_135820_(t.m_128461_("Name"));
        Optional<? extends net.minecraft.core.Holder<Block>> h = id == null ? Optional.empty() : blocks.m_254902_(ResourceKey.m_135785_(Registries.BLOCK, id));
        if (h.isEmpty() || !h.get().m_203633_()) return Blocks.f_50016_.m_49966_();
        Block block = h.get().m_203334_();
        BlockState state = block.m_49966_();
        if (t.m_128425_("Properties", Tag.f_178203_)) {
            CompoundTag props = t.m_128469_("Properties");
            for (String name : props.m_128431_()) {
                Property<?> p = block.m_49965_().m_61081_(name);
                if (p != null) state = with(state, p, props.m_128461_(name));
            }
        }
        return state;
    }
    private static <T extends Comparable<T>> BlockState with(BlockState s, Property<T> p, String value) {
        Optional<T> v = p.m_6215_(value);
        return v.isPresent() ? s.m_61124_(p, v.get()) : s;
    }
}
