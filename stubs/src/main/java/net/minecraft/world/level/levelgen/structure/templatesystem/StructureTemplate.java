// Stand-in for Minecraft's StructureTemplate: size, palettes and blocks read from template NBT and written back by save.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.PrimitiveTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

public class StructureTemplate {
    private BlockPos size = BlockPos.f_121853_;
    private final List<ListTag> palettes = new ArrayList<>(); // block-state tags (Name, Properties), as stored
    private final List<BlockInfo> blocks = new ArrayList<>();
    private ListTag entities = new ListTag();

    public record BlockInfo(BlockPos pos, int state, CompoundTag nbt) {
    }

    /**
     * Palette entries stay raw tags, block states stay palette indexes and entities stay a tag
     * list here, while Minecraft resolves them into block states and entity records on load.
     */
    public void load(CompoundTag tag) { // host-side (the manager's load)
        ListTag s = tag.m_128437_("size", Tag.f_178196_);
        size = new BlockPos(s.m_128763_(0), s.m_128763_(1), s.m_128763_(2));
        palettes.clear();
        blocks.clear();
        if (tag.m_128425_("palettes", Tag.f_178202_)) {
            ListTag all = tag.m_128437_("palettes", Tag.f_178202_);
            for (int i = 0; i < all.size(); i++) palettes.add(all.m_128744_(i).m_6426_());
        } else {
            palettes.add(tag.m_128437_("palette", Tag.f_178203_).m_6426_());
        }
        ListTag list = tag.m_128437_("blocks", Tag.f_178203_);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag b = list.m_128728_(i);
            ListTag p = b.m_128437_("pos", Tag.f_178196_);
            blocks.add(new BlockInfo(new BlockPos(p.m_128763_(0), p.m_128763_(1), p.m_128763_(2)), b.m_128451_("state"),
                    b.m_128441_("nbt") ? b.m_128469_("nbt").m_6426_() : null));
        }
        entities = tag.m_128437_("entities", Tag.f_178203_).m_6426_();
    }

    /**
     * This save writes no DataVersion entry, unlike Minecraft's.
     */
    public CompoundTag m_74618_(CompoundTag tag) { // save
        tag.m_128365_("size", ints(size));
        if (palettes.size() == 1) {
            tag.m_128365_("palette", palettes.get(0).m_6426_());
        } else {
            ListTag all = new ListTag();
            palettes.forEach(p -> all.add(p.m_6426_()));
            tag.m_128365_("palettes", all);
        }
        ListTag list = new ListTag();
        for (BlockInfo info : blocks) {
            CompoundTag b = new CompoundTag();
            b.m_128365_("pos", ints(info.pos()));
            b.m_128405_("state", info.state());
            if (info.nbt() != null) b.m_128365_("nbt", info.nbt().m_6426_());
            list.add(b);
        }
        tag.m_128365_("blocks", list);
        tag.m_128365_("entities", entities.m_6426_());
        return tag;
    }

    private static ListTag ints(BlockPos p) {
        ListTag l = new ListTag();
        l.add(PrimitiveTag.ofInt(p.m_123341_()));
        l.add(PrimitiveTag.ofInt(p.m_123342_()));
        l.add(PrimitiveTag.ofInt(p.m_123343_()));
        return l;
    }

    // calculateRelativePosition/transform: mirror, then turn around the pivot (in X/Z)
    public static BlockPos m_74593_(BlockPos pos, Mirror mirror, Rotation rotation, BlockPos pivot) {
        int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
        if (mirror == Mirror.LEFT_RIGHT) z = -z;
        else if (mirror == Mirror.FRONT_BACK) x = -x;
        int px = pivot.m_123341_(), pz = pivot.m_123343_();
        return switch (rotation) {
            case CLOCKWISE_90 -> new BlockPos(px + pz - z, y, pz - px + x); // north (0,0,-1) turns east (1,0,0)
            case CLOCKWISE_180 -> new BlockPos(px + px - x, y, pz + pz - z);
            case COUNTERCLOCKWISE_90 -> new BlockPos(px - pz + z, y, px + pz - x);
            default -> new BlockPos(x, y, z);
        };
    }
}
