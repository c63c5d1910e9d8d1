/*
 * Checks whether the blocks around a center position form the structure template a ritual names,
 * trying four rotations. validate first confirms the center block, then gets the template's block
 * list through loadPattern, which reads each template id once and caches it. For each rotation and
 * each template entry of the center block type, it derives a world origin and asks matchesPattern
 * to compare every template block. The first successful pairing is returned as a StructureMatch.
 */
package com.Welmetro.goeciamod.world.ritual;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public final class StructureValidator {
    /**
     * EnumSet iterates in enum order, so NONE is tried first and the first rotation that matches
     * wins.
     */
    private static final Set<Rotation> ROTATIONS = EnumSet.of(Rotation.NONE, Rotation.CLOCKWISE_90, Rotation.CLOCKWISE_180, Rotation.COUNTERCLOCKWISE_90);
    /**
     * Shared across threads; entries are never removed.
     */
    private static final Map<ResourceLocation, TemplatePattern> TEMPLATE_CACHE = new ConcurrentHashMap<>();

    /**
     * Entries of these four blocks are dropped when a template is read, so the world may hold
     * anything at their positions.
     */
    private static final Set<Block> IGNORED_TEMPLATE_BLOCKS = Set.of(
        Blocks.f_50016_,
        Blocks.f_50454_,
        Blocks.f_50677_,
        Blocks.f_50678_
    );


    private StructureValidator() {
    }

    public static Optional<StructureMatch> validate(ServerLevel level, BlockPos centerPos, RitualDefinition ritual) {
        RitualDebugLogger.debug("Validating structure at: {}", centerPos);

        // Rejects early, before the template is loaded or scanned.
        if (!level.m_8055_(centerPos).m_60713_(ritual.centerBlock())) {
            return Optional.empty();
        }

        TemplatePattern pattern = loadPattern(level, ritual.templateId());

        // A missing template, or one whose entries were all dropped, never matches.
        if (pattern.blocks().isEmpty()) {
            return Optional.empty();
        }

        for (Rotation rotation : ROTATIONS) {
            // Each template entry of the center block type is tried as the anchor, so a template
            // with several such blocks can align in more than one way.
            for (TemplateBlock anchor : pattern.blocks()) {
                if (!anchor.state().m_60713_(ritual.centerBlock())) {
                    continue;
                }

                BlockPos rotatedAnchor = rotate(anchor.relativePos(), rotation);
                // The origin is chosen so that origin plus the rotated anchor offset lands back on
                // centerPos; for example, with NONE, an anchor at (2,0,1) and a center at
                // (100,64,50) give an origin of (98,64,49).
                BlockPos origin = centerPos.m_121996_(rotatedAnchor);

                if (matchesPattern(level, origin, pattern, rotation)) {
                    RitualDebugLogger.debug("STRUCTURE MATCHED");
                    return Optional.of(new StructureMatch(ritual, centerPos, origin, rotation));
                }
            }
        }

        RitualDebugLogger.debug("STRUCTURE FAILED");
        return Optional.empty();
    }

    private static boolean matchesPattern(ServerLevel level, BlockPos origin, TemplatePattern pattern, Rotation rotation) {
        for (TemplateBlock block : pattern.blocks()) {
            BlockState templateState = block.state();

            // Entries failing these state checks are skipped and put no requirement on the world.
            if (templateState.m_60795_() || !templateState.m_60819_().m_76178_()) {
                continue;
            }

            BlockPos worldPos = origin.m_121955_(rotate(block.relativePos(), rotation));
            BlockState worldState = level.m_8055_(worldPos);

            // Only the value from m_60734_ is compared, so world states whose other properties
            // differ still match.
            if (!worldState.m_60713_(templateState.m_60734_())) {
                return false;
            }
        }

        return true;
    }

    private static TemplatePattern loadPattern(ServerLevel level, ResourceLocation templateId) {
        // The level of the first request for an id decides what is cached, and a missing template
        // is cached as an empty pattern.
        return TEMPLATE_CACHE.computeIfAbsent(templateId, id -> readPattern(level, id));
    }

    private static TemplatePattern readPattern(ServerLevel level, ResourceLocation templateId) {
        Optional<StructureTemplate> template = level.m_215082_().m_230407_(templateId);

        if (template.isEmpty()) {
            return new TemplatePattern(List.of());
        }

        // The template is written to NBT so its raw palette and block list can be read.
        CompoundTag savedTemplate = template.get().m_74618_(new CompoundTag());
        ListTag blocksTag = savedTemplate.m_128437_("blocks", 10);
        ListTag paletteTag = readPalette(savedTemplate);
        HolderLookup.RegistryLookup<Block> lookup = level.m_9598_().m_255025_(Registries.f_256747_);
        List<BlockState> palette = new ArrayList<>(paletteTag.size());

        for (int i = 0; i < paletteTag.size(); i++) {
            CompoundTag stateTag = paletteTag.m_128728_(i);
            // Palette index i matches the "state" number used by block entries.
            palette.add(NbtUtils.m_247651_(lookup, stateTag));
        }

        List<TemplateBlock> blocks = new ArrayList<>();

        for (int i = 0; i < blocksTag.size(); i++) {
            CompoundTag blockTag = blocksTag.m_128728_(i);
            ListTag posTag = blockTag.m_128437_("pos", 3);
            int stateId = blockTag.m_128451_("state");
            // An out-of-range state number falls back to the default state of a block in
            // IGNORED_TEMPLATE_BLOCKS, so the entry is dropped just below.
            BlockState blockState = stateId >= 0 && stateId < palette.size() ? palette.get(stateId) : Blocks.f_50016_.m_49966_();

            if (IGNORED_TEMPLATE_BLOCKS.contains(blockState.m_60734_())) {
                continue; // ignore non-structural blocks
            }

            // Positions stay relative to the template; rotation is applied only while matching.
            BlockPos relativePos = new BlockPos(posTag.m_128763_(0), posTag.m_128763_(1), posTag.m_128763_(2));
            blocks.add(new TemplateBlock(relativePos, blockState));
        }

        return new TemplatePattern(List.copyOf(blocks));
    }

    // Single "palette" list, or the first entry of "palettes" when the template has several.
    private static ListTag readPalette(CompoundTag savedTemplate) {
        if (savedTemplate.m_128425_("palette", 9)) {
            return savedTemplate.m_128437_("palette", 10);
        }

        if (savedTemplate.m_128425_("palettes", 9)) {
            ListTag paletteList = savedTemplate.m_128437_("palettes", 9);

            if (!paletteList.isEmpty()) {
                return paletteList.m_128744_(0);
            }
        }

        // With no palette, every state number is out of range and all entries are dropped.
        return new ListTag();
    }

    private static BlockPos rotate(BlockPos pos, Rotation rotation) {
        // The same call rotates anchors and blocks about the same fixed pivot, so their offsets
        // stay consistent.
        return StructureTemplate.m_74593_(pos, Mirror.NONE, rotation, BlockPos.f_121853_);
    }

    /**
     * templateOrigin is the world position to which each rotated template offset is added.
     */
    public record StructureMatch(RitualDefinition ritual, BlockPos centerPos, BlockPos templateOrigin, Rotation rotation) {
    }

    private record TemplatePattern(List<TemplateBlock> blocks) {
    }

    private record TemplateBlock(BlockPos relativePos, BlockState state) {
    }
}
