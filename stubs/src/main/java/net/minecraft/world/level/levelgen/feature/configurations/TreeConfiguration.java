// Stand-in for Minecraft's TreeConfiguration: the providers, placers, size and decorators of a tree, as given.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;
import net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;

public record TreeConfiguration(BlockStateProvider trunkProvider, TrunkPlacer trunkPlacer, BlockStateProvider foliageProvider,
                                FoliagePlacer foliagePlacer, FeatureSize minimumSize, List<TreeDecorator> decorators,
                                boolean ignoreVines) implements FeatureConfiguration {
    /**
     * Unlike Minecraft's builder, this one has no dirt provider, root placer or force-dirt
     * setting, so configurations built here carry none of them.
     */
    public static class TreeConfigurationBuilder {
        private final BlockStateProvider trunk, foliage;
        private final TrunkPlacer trunkPlacer;
        private final FoliagePlacer foliagePlacer;
        private final FeatureSize size;
        private List<TreeDecorator> decorators = List.of();
        private boolean ignoreVines;

        public TreeConfigurationBuilder(BlockStateProvider trunk, TrunkPlacer trunkPlacer, BlockStateProvider foliage, FoliagePlacer foliagePlacer, FeatureSize size) {
            this.trunk = trunk;
            this.trunkPlacer = trunkPlacer;
            this.foliage = foliage;
            this.foliagePlacer = foliagePlacer;
            this.size = size;
        }

        public TreeConfigurationBuilder m_68249_(List<TreeDecorator> d) { decorators = List.copyOf(d); return this; } // decorators
        public TreeConfigurationBuilder m_68244_() { ignoreVines = true; return this; } // ignoreVines
        public TreeConfiguration m_68251_() { return new TreeConfiguration(trunk, trunkPlacer, foliage, foliagePlacer, size, decorators, ignoreVines); } // build
    }
}
