/*
 * A world-generation Structure whose codec comes from passing the constructor reference to
 * m_226607_, so each decoded StructureSettings becomes a new Farolito that forwards those settings
 * to Structure. The m_214086_ override returns an empty Optional whatever context it is given, so
 * no GenerationStub is produced.
 */
package com.Welmetro.goeciamod.world.structure.farolito;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;

public class Farolito extends Structure {
    public static final Codec<Farolito> CODEC = m_226607_(Farolito::new);

    public Farolito(Structure.StructureSettings settings) {
        super(settings);
    }


    private static void generatePieces(StructurePiecesBuilder pBuilder, PieceGenerator.Context<NoneFeatureConfiguration> pContext) {

    }


    @Override
    public Optional<GenerationStub> m_214086_(GenerationContext pContext) {
        return Optional.empty();
    }

    @Override
    public StructureType<?> m_213658_() {
        return null;
    }
}
