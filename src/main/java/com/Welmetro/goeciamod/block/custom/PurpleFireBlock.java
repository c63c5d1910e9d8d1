/*
 * Implements a fire block that ages, spreads to nearby blocks and burns out, drawing its spread
 * odds from the neighbouring block states. Its state holds an AGE value and five side flags
 * (NORTH, EAST, SOUTH, WEST, UP); getStateForPlacement sets those flags, and both placement and
 * m_7417_ use it. m_6807_ schedules the first tick. Each run of m_213897_ queues the next one and
 * then decides whether the fire goes out, ages, burns its six neighbours through tryCatchFire or
 * lights empty cells nearby. m_214162_ only plays a sound and spawns particles. The constructor
 * fills a per-block ignite/burn table that getIgniteOdds(BlockState), getBurnOdds and m_7599_
 * read.
 */
package com.Welmetro.goeciamod.block.custom;

import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.particle.ModParticles;
import com.google.common.collect.ImmutableMap;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PurpleFireBlock extends BaseFireBlock {

    public static final int MAX_AGE = 15;
    /**
     * AGE is raised in m_213897_ and clamped there and in both spread paths to MAX_AGE; the
     * constructor's default state starts it at 0.
     */
    public static final IntegerProperty AGE = BlockStateProperties.f_61410_;
    public static final BooleanProperty NORTH = PipeBlock.f_55148_;
    public static final BooleanProperty EAST = PipeBlock.f_55149_;
    public static final BooleanProperty SOUTH = PipeBlock.f_55150_;
    public static final BooleanProperty WEST = PipeBlock.f_55151_;
    public static final BooleanProperty UP = PipeBlock.f_55152_;
    /**
     * Copies PipeBlock's direction map without DOWN, so a lookup for DOWN returns null;
     * getStateForPlacement relies on that null to skip the bottom face.
     */
    private static final Map<Direction, BooleanProperty> PROPERTY_BY_DIRECTION = PipeBlock.f_55154_.entrySet().stream().filter((entry) -> {
        return entry.getKey() != Direction.DOWN;
    }).collect(Util.m_137448_());
    /**
     * Each box is a slab one unit thick lying against one face of the 16-unit cube; calculateShape
     * combines the slabs for the flags that are set.
     */
    private static final VoxelShape UP_AABB = Block.m_49796_(0.0D, 15.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    private static final VoxelShape WEST_AABB = Block.m_49796_(0.0D, 0.0D, 0.0D, 1.0D, 16.0D, 16.0D);
    private static final VoxelShape EAST_AABB = Block.m_49796_(15.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    private static final VoxelShape NORTH_AABB = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 1.0D);
    private static final VoxelShape SOUTH_AABB = Block.m_49796_(0.0D, 0.0D, 15.0D, 16.0D, 16.0D, 16.0D);
    /**
     * Holds a shape only for states whose AGE is 0, so m_5940_ must reset AGE to 0 before each
     * lookup.
     */
    private final Map<BlockState, VoxelShape> shapesCache;

    /**
     * Both tables are filled once by bootstrapFlammables in the constructor; getInt on a block
     * that was never put returns the map's default value, 0 unless it is changed.
     */
    private final Object2IntMap<Block> igniteOdds = new Object2IntOpenHashMap<>();
    private final Object2IntMap<Block> burnOdds = new Object2IntOpenHashMap<>();
    /**
     * The default state must be registered before the cache is built, because the cache streams
     * every state of this block's definition.
     */
    public PurpleFireBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties, 1.0F);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, Integer.valueOf(0)).m_61124_(NORTH, Boolean.valueOf(false)).m_61124_(EAST, Boolean.valueOf(false)).m_61124_(SOUTH, Boolean.valueOf(false)).m_61124_(WEST, Boolean.valueOf(false)).m_61124_(UP, Boolean.valueOf(false)));
        // Builds one shape per age-0 state, so the shape depends only on the side flags and never
        // on how old the fire is.
        this.shapesCache = ImmutableMap.copyOf(this.f_49792_.m_61056_().stream().filter((state) -> {
            return state.m_61143_(AGE) == 0;
        }).collect(Collectors.toMap(Function.identity(), PurpleFireBlock::calculateShape)));
        bootstrapFlammables();
    }

    /**
     * Starts from Shapes.m_83040_(), takes UP_AABB when UP is set, then merges each other flagged
     * slab in with Shapes.m_83110_. For example, UP plus NORTH gives the top slab joined with the
     * north slab. If the result passes m_83281_, such as when no flag is set, the inherited
     * f_49237_ is returned instead.
     */
    private static VoxelShape calculateShape(BlockState pState) {
        VoxelShape voxelshape = Shapes.m_83040_();
        if (pState.m_61143_(UP)) {
            voxelshape = UP_AABB;
        }

        if (pState.m_61143_(NORTH)) {
            voxelshape = Shapes.m_83110_(voxelshape, NORTH_AABB);
        }

        if (pState.m_61143_(SOUTH)) {
            voxelshape = Shapes.m_83110_(voxelshape, SOUTH_AABB);
        }

        if (pState.m_61143_(EAST)) {
            voxelshape = Shapes.m_83110_(voxelshape, EAST_AABB);
        }

        if (pState.m_61143_(WEST)) {
            voxelshape = Shapes.m_83110_(voxelshape, WEST_AABB);
        }

        return voxelshape.m_83281_() ? f_49237_ : voxelshape;
    }

    /**
     * Keeps the fire while m_7898_ holds: the side flags are recomputed for the new surroundings,
     * but the current AGE is carried over so a neighbour change does not restart the fire's age.
     * Otherwise the fire turns into the default state of Blocks.f_50016_.
     */
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        return this.m_7898_(pState, pLevel, pCurrentPos) ? this.getStateForPlacement(pLevel, pCurrentPos).m_61124_(AGE, pState.m_61143_(AGE)) : Blocks.f_50016_.m_49966_();
    }

    /**
     * Without the AGE reset, any state with AGE above 0 would miss the cache and get null.
     */
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return this.shapesCache.get(pState.m_61124_(AGE, Integer.valueOf(0)));
    }

    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.getStateForPlacement(pContext.m_43725_(), pContext.m_8083_());
    }

    /**
     * Returns the plain default state, with every side flag false, when the block at pPos itself
     * can catch fire from UP or the block below passes m_60783_ on its UP face. Otherwise each
     * horizontal side and UP is flagged by whether the neighbour there can catch fire on the face
     * turned toward this position.
     */
    protected BlockState getStateForPlacement(BlockGetter pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7495_();
        BlockState blockstate = pLevel.m_8055_(blockpos);
        if (!this.canCatchFire(pLevel, pPos, Direction.UP) && !blockstate.m_60783_(pLevel, blockpos, Direction.UP)) {
            BlockState sideState = this.m_49966_();

            // Direction.values() includes DOWN, and the null check below skips it.
            for(Direction direction : Direction.values()) {
                BooleanProperty sideProperty = PROPERTY_BY_DIRECTION.get(direction);
                if (sideProperty != null) {
                    sideState = sideState.m_61124_(sideProperty, Boolean.valueOf(this.canCatchFire(pLevel, pPos.m_121945_(direction), direction.m_122424_())));
                }
            }

            return sideState;
        } else {
            return this.m_49966_();
        }
    }

    /**
     * Fire may stay when the block below passes m_60783_ on its UP face, or when any of the six
     * neighbours can catch fire on its face toward pPos.
     */
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7495_();
        return pLevel.m_8055_(blockpos).m_60783_(pLevel, blockpos, Direction.UP) || this.isValidFireLocation(pLevel, pPos);
    }

    /**
     * Queues the next tick before any other step, so a delay of 30 to 39 is already set even if a
     * later step removes the fire.
     */
    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        pLevel.m_186460_(pPos, this, getFireTickDelay(pLevel.f_46441_));
        // Every later step, including ageing and spreading, runs only while game rule f_46131_ is
        // on.
        if (pLevel.m_46469_().m_46207_(GameRules.f_46131_)) {
            if (!pState.m_60710_(pLevel, pPos)) {
                pLevel.m_7471_(pPos, false);
            }

            BlockState blockstate = pLevel.m_8055_(pPos.m_7495_());
            // A fire counts as sourced when it stands on BLACK_SANDSTONE or on a block whose
            // isFireSource returns true; a sourced fire skips the rain check, the location check
            // and the burn-out roll below.
            boolean isFireSource = this.isPurpleFireSource(blockstate) || blockstate.isFireSource(pLevel, pPos, Direction.UP);
            int age = pState.m_61143_(AGE);

            // The rain threshold grows with age: 0.2 at age 0, 0.2 + 15 * 0.03 = 0.65 at MAX_AGE,
            // so older fires die in rain more readily.
            if (!isFireSource && pLevel.m_46471_() && this.isNearRain(pLevel, pPos) && pRandom.m_188501_() < 0.2F + age * 0.03F) {
                pLevel.m_7471_(pPos, false);
            } else {
                // Integer division by 2 means a draw below 2 leaves age unchanged; a draw of 2
                // adds one. The state is written with flag 4 only when the age actually changed.
                int newAge = Math.min(MAX_AGE, age + pRandom.m_188503_(3) / 2);
                if (age != newAge) {
                    pState = pState.m_61124_(AGE, Integer.valueOf(newAge));
                    pLevel.m_7731_(pPos, pState, 4);
                }

                if (!isFireSource) {
                    // An unsupported, unsourced fire never spreads this tick: it is removed if the
                    // block below fails m_60783_ or age is over 3, and the method returns either
                    // way.
                    if (!this.isValidFireLocation(pLevel, pPos)) {
                        BlockPos blockpos = pPos.m_7495_();
                        if (!pLevel.m_8055_(blockpos).m_60783_(pLevel, blockpos, Direction.UP) || age > 3) {
                            pLevel.m_7471_(pPos, false);
                        }

                        return;
                    }

                    // A fire at MAX_AGE burns out when m_188503_(4) returns 0 and the block below
                    // cannot catch fire from UP.
                    if (age == MAX_AGE && pRandom.m_188503_(4) == 0 && !this.canCatchFire(pLevel, pPos.m_7495_(), Direction.UP)) {
                        pLevel.m_7471_(pPos, false);
                        return;
                    }
                }

                // For biomes with tag f_263839_, each bound passed to tryCatchFire drops by 50
                // (300 to 250, 250 to 200), which makes burning more likely, and igniteChance is
                // halved further down.
                boolean increasedBurnout = pLevel.m_204166_(pPos).m_203656_(BiomeTags.f_263839_);
                int burnoutModifier = increasedBurnout ? -50 : 0;
                // Each of the six neighbour positions is paired with the Direction passed beside
                // it; the two vertical neighbours use the smaller bound 250, the four sides 300.
                this.tryCatchFire(pLevel, pPos.m_122029_(), 300 + burnoutModifier, pRandom, age, Direction.WEST);
                this.tryCatchFire(pLevel, pPos.m_122024_(), 300 + burnoutModifier, pRandom, age, Direction.EAST);
                this.tryCatchFire(pLevel, pPos.m_7495_(), 250 + burnoutModifier, pRandom, age, Direction.UP);
                this.tryCatchFire(pLevel, pPos.m_7494_(), 250 + burnoutModifier, pRandom, age, Direction.DOWN);
                this.tryCatchFire(pLevel, pPos.m_122012_(), 300 + burnoutModifier, pRandom, age, Direction.SOUTH);
                this.tryCatchFire(pLevel, pPos.m_122019_(), 300 + burnoutModifier, pRandom, age, Direction.NORTH);
                BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

                // Scans a 3 by 3 column from one block below to four above, skipping the fire's
                // own cell. The bound is 100 up to y = 1 and then grows by 100 per level, so y =
                // 2, 3 and 4 give 200, 300 and 400, and higher cells ignite less often.
                for(int x = -1; x <= 1; ++x) {
                    for(int z = -1; z <= 1; ++z) {
                        for(int y = -1; y <= 4; ++y) {
                            if (x != 0 || y != 0 || z != 0) {
                                int chance = 100;
                                if (y > 1) {
                                    chance += (y - 1) * 100;
                                }

                                mutablePos.m_122154_(pPos, x, y, z);
                                int igniteOdds = this.getIgniteOdds(pLevel, mutablePos);
                                if (igniteOdds > 0) {
                                    // For example, with odds 60, an m_19028_() value of 2 and age
                                    // 0: (60 + 40 + 14) / (0 + 30) = 114 / 30 = 3 in integer
                                    // division, halved to 1 under the biome tag. Older fires
                                    // divide by more, so they light fewer cells.
                                    int igniteChance = (igniteOdds + 40 + pLevel.m_46791_().m_19028_() * 7) / (age + 30);
                                    if (increasedBurnout) {
                                        igniteChance /= 2;
                                    }

                                    // Lights the cell when the draw is at most igniteChance,
                                    // unless it is raining and the cell is near rain; an
                                    // igniteChance of 0 never lights.
                                    if (igniteChance > 0 && pRandom.m_188503_(chance) <= igniteChance && (!pLevel.m_46471_() || !this.isNearRain(pLevel, mutablePos))) {
                                        // m_188503_(5) / 4 adds one only on a draw of 4 or more,
                                        // so new fires usually keep the parent's age.
                                        int targetAge = Math.min(MAX_AGE, age + pRandom.m_188503_(5) / 4);
                                        // getStateWithAge recomputes the side flags for the target
                                        // cell, so the new fire fits its own neighbours.
                                        pLevel.m_7731_(mutablePos, this.getStateWithAge(pLevel, mutablePos, targetAge), 3);
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Runs only effects and never changes the world: a sound when m_188503_(24) returns 0, then
     * particles whose layout depends on what is below.
     */
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRand) {
        SimpleParticleType fireParticle = ModParticles.purpleFlame();
        if (pRand.m_188503_(24) == 0) {
            pLevel.m_7785_(pPos.m_123341_() + 0.5D, pPos.m_123342_() + 0.5D, pPos.m_123343_() + 0.5D, SoundEvents.f_11936_, SoundSource.BLOCKS, 1.0F + pRand.m_188501_(), pRand.m_188501_() * 0.7F + 0.3F, false);
        }

        BlockPos blockpos = pPos.m_7495_();
        BlockState blockstate = pLevel.m_8055_(blockpos);
        // When the block below neither passes m_60783_ on UP nor has a positive ignite table
        // entry, particles go along each flammable side and under a flammable block above;
        // otherwise three pairs are spread over the upper half of the cell.
        if (!blockstate.m_60783_(pLevel, blockpos, Direction.UP) && !m_7599_(blockstate)) {
            this.spawnSideParticles(pLevel, pPos, pRand, pPos.m_122024_(), Direction.EAST, 0.1D, true);
            this.spawnSideParticles(pLevel, pPos, pRand, pPos.m_122029_(), Direction.WEST, 0.9D, true);
            this.spawnSideParticles(pLevel, pPos, pRand, pPos.m_122012_(), Direction.SOUTH, 0.1D, false);
            this.spawnSideParticles(pLevel, pPos, pRand, pPos.m_122019_(), Direction.NORTH, 0.9D, false);
            if (this.canCatchFire(pLevel, pPos.m_7494_(), Direction.DOWN)) {
                for(int j = 0; j < 2; ++j) {
                    // ModParticles.purpleFlame() can return null; only the purple particle is then
                    // skipped, and f_123755_ is still spawned.
                    if (fireParticle != null) { // Check if particle is available
                        pLevel.m_7106_(fireParticle,
                                pPos.m_123341_() + pRand.m_188500_(),
                                pPos.m_123342_() + 0.9D + pRand.m_188500_() * 0.1D,
                                pPos.m_123343_() + pRand.m_188500_(),
                                0.0D, 0.0D, 0.0D);
                    }
                    pLevel.m_7106_(ParticleTypes.f_123755_, // Small Flame as well
                            pPos.m_123341_() + pRand.m_188500_(),
                            pPos.m_123342_() + 0.9D + pRand.m_188500_() * 0.1D,
                            pPos.m_123343_() + pRand.m_188500_(),
                            0.0D, 0.0D, 0.0D);
                }
            }
        } else {
            for (int i = 0; i < 3; ++i) {
                if (fireParticle != null) { // Check if particle is available
                    pLevel.m_7106_(fireParticle,
                            pPos.m_123341_() + pRand.m_188500_(),
                            pPos.m_123342_() + pRand.m_188500_() * 0.5D + 0.5D,
                            pPos.m_123343_() + pRand.m_188500_(),
                            0.0D, 0.0D, 0.0D);
                }
                pLevel.m_7106_(ParticleTypes.f_123755_, // Small flame as well
                        pPos.m_123341_() + pRand.m_188500_(),
                        pPos.m_123342_() + pRand.m_188500_() * 0.5D + 0.5D,
                        pPos.m_123343_() + pRand.m_188500_(),
                        0.0D, 0.0D, 0.0D);
            }
        }
    }

    /**
     * Tests m_46758_ at pPos and at its four horizontal neighbours only; the cells above and below
     * are not checked.
     */
    protected boolean isNearRain(Level pLevel, BlockPos pPos) {
        return pLevel.m_46758_(pPos) || pLevel.m_46758_(pPos.m_122024_()) || pLevel.m_46758_(pPos.m_122029_()) || pLevel.m_46758_(pPos.m_122012_()) || pLevel.m_46758_(pPos.m_122019_());
    }

    /**
     * A state that has property f_61362_ set to true always reports 0; any other state reads the
     * table by its block, 0 for unlisted blocks.
     */
    public int getBurnOdds(BlockState state) {
        return state.m_61138_(BlockStateProperties.f_61362_) && state.m_61143_(BlockStateProperties.f_61362_) ? 0 : this.burnOdds.getInt(state.m_60734_());
    }

    public int getIgniteOdds(BlockState state) {
        return state.m_61138_(BlockStateProperties.f_61362_) && state.m_61143_(BlockStateProperties.f_61362_) ? 0 : this.igniteOdds.getInt(state.m_60734_());
    }

    /**
     * Reads the neighbour's own getFlammability for the face passed, not the burnOdds table. A
     * larger pChance makes the draw harder to beat: with flammability 20 and bound 300, burning
     * needs a draw below 20.
     */
    private void tryCatchFire(Level pLevel, BlockPos pPos, int pChance, RandomSource pRandom, int pAge, Direction face) {
        int flammability = pLevel.m_8055_(pPos).getFlammability(pLevel, pPos, face);
        if (pRandom.m_188503_(pChance) < flammability) {
            BlockState blockstate = pLevel.m_8055_(pPos);
            // onCaughtFire runs before the block is replaced or removed below, and it is given a
            // null igniter.
            blockstate.onCaughtFire(pLevel, pPos, face, null);
            // After a block catches, it turns into fire with chance 5 in (fire age + 10), for
            // example 5 in 10 for a new fire, and only if it is not being rained on. Otherwise it
            // is destroyed outright.
            if (pRandom.m_188503_(pAge + 10) < 5 && !pLevel.m_46758_(pPos)) {
                // The new fire's age is clamped to MAX_AGE, as in the spread loop of m_213897_.
                int targetAge = Math.min(pAge + pRandom.m_188503_(5) / 4, MAX_AGE);
                pLevel.m_7731_(pPos, this.getStateWithAge(pLevel, pPos, targetAge), 3);
            } else {
                pLevel.m_7471_(pPos, false);
            }
        }

    }

    /**
     * Side flags come from getStateForPlacement at pPos, and only AGE is overwritten.
     */
    private BlockState getStateWithAge(LevelAccessor pLevel, BlockPos pPos, int pAge) {
        return getStateForPlacement(pLevel, pPos).m_61124_(AGE, Integer.valueOf(pAge));
    }

    /**
     * Returns true at the first of the six neighbours that can catch fire on its face toward pPos,
     * false if none can.
     */
    private boolean isValidFireLocation(BlockGetter pReader, BlockPos pPos) {
        for(Direction direction : Direction.values()) {
            if (this.canCatchFire(pReader, pPos.m_121945_(direction), direction.m_122424_())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Distinct from the public BlockState overload: returns 0 unless m_46859_ holds for pPos,
     * otherwise the largest getFireSpreadSpeed among the six neighbours, each asked for its face
     * toward pPos.
     */
    private int getIgniteOdds(LevelReader pLevel, BlockPos pPos) {
        if (!pLevel.m_46859_(pPos)) {
            return 0;
        } else {
            int odds = 0;

            for(Direction direction : Direction.values()) {
                BlockPos blockpos = pPos.m_121945_(direction);
                BlockState blockstate = pLevel.m_8055_(blockpos);
                odds = Math.max(blockstate.getFireSpreadSpeed(pLevel, blockpos, direction.m_122424_()), odds);
            }

            return odds;
        }
    }

    /**
     * Draws on the per-block ignite table, so only listed blocks without f_61362_ set true count;
     * m_214162_ uses this to choose its particle layout.
     */
    protected boolean m_7599_(BlockState pState) {
        return this.getIgniteOdds(pState) > 0;
    }

    /**
     * Gives a newly placed fire its first scheduled tick with the same 30 to 39 delay that
     * m_213897_ uses for later ticks.
     */
    public void m_6807_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState, boolean pIsMoving) {
        super.m_6807_(pState, pLevel, pPos, pOldState, pIsMoving);
        pLevel.m_186460_(pPos, this, getFireTickDelay(pLevel.f_46441_));
    }

    private static int getFireTickDelay(RandomSource pRandom) {
        return 30 + pRandom.m_188503_(10);
    }

    /**
     * Must list every property that the constructor sets in the default state, or setting them
     * there would fail.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(AGE, NORTH, EAST, SOUTH, WEST, UP);
    }

    /**
     * Stores the two values in matching tables; a second call for the same block overwrites both,
     * and Blocks.f_50016_ is rejected with an IllegalArgumentException.
     */
    private void setFlammable(Block block, int encouragement, int flammability) {
        if (block == Blocks.f_50016_) throw new IllegalArgumentException("Tried to set air on fire... This is bad.");
        this.igniteOdds.put(block, encouragement);
        this.burnOdds.put(block, flammability);
    }

    /**
     * Delegates to the target state's isFlammable for the given face; placement, the tick and the
     * particles all test neighbours through this.
     */
    public boolean canCatchFire(BlockGetter world, BlockPos pos, Direction facing) {
        return world.m_8055_(pos).isFlammable(world, pos, facing);
    }

    /**
     * Spawns two particle pairs only when the neighbour can catch fire. When horizontal is true, x
     * is fixed at the offset (0.1 or 0.9 into the cell) and z is random; otherwise z is fixed and
     * x is random, which keeps particles near that face.
     */
    private void spawnSideParticles(Level pLevel, BlockPos sourcePos, RandomSource random, BlockPos targetPos, Direction direction, double offset, boolean horizontal) {
        if (this.canCatchFire(pLevel, targetPos, direction)) {
            SimpleParticleType fireParticle = ModParticles.purpleFlame();
            for (int i = 0; i < 2; ++i) {
                double x = horizontal ? sourcePos.m_123341_() + offset : sourcePos.m_123341_() + random.m_188500_();
                double y = sourcePos.m_123342_() + random.m_188500_();
                double z = horizontal ? sourcePos.m_123343_() + random.m_188500_() : sourcePos.m_123343_() + offset;

                if (fireParticle != null) { // Check if particle is available
                    pLevel.m_7106_(fireParticle, x, y, z, 0.0D, 0.0D, 0.0D);
                }
                pLevel.m_7106_(ParticleTypes.f_123755_, x, y, z, 0.0D, 0.0D, 0.0D); // Small flame as well
            }
        }


    }

    /**
     * The only block this test matches is BLACK_SANDSTONE; m_213897_ also accepts a block below
     * whose own isFireSource returns true.
     */
    private boolean isPurpleFireSource(BlockState state) {
        return state.m_60713_(ModBlocks.BLACK_SANDSTONE.get());
    }
    /**
     * Runs from the constructor, so every ModBlocks get() call here happens when a PurpleFireBlock
     * is built. The first number feeds igniteOdds and the second burnOdds.
     */
    private void bootstrapFlammables() {
        // Ignite and burn odds for vanilla and mod blocks
        this.setFlammable(Blocks.f_50705_, 5, 20);
        this.setFlammable(Blocks.f_50741_, 5, 20);
        this.setFlammable(Blocks.f_50742_, 5, 20);
        this.setFlammable(Blocks.f_50743_, 5, 20);
        this.setFlammable(Blocks.f_50744_, 5, 20);
        this.setFlammable(Blocks.f_271304_, 5, 20);
        this.setFlammable(Blocks.f_50745_, 5, 20);
        this.setFlammable(Blocks.f_220865_, 5, 20);
        this.setFlammable(Blocks.f_244477_, 5, 20);
        this.setFlammable(Blocks.f_244489_, 5, 20);
        this.setFlammable(Blocks.f_50398_, 5, 20);
        this.setFlammable(Blocks.f_50399_, 5, 20);
        this.setFlammable(Blocks.f_50400_, 5, 20);
        this.setFlammable(Blocks.f_50401_, 5, 20);
        this.setFlammable(Blocks.f_50402_, 5, 20);
        this.setFlammable(Blocks.f_271301_, 5, 20);
        this.setFlammable(Blocks.f_50403_, 5, 20);
        this.setFlammable(Blocks.f_220851_, 5, 20);
        this.setFlammable(Blocks.f_244004_, 5, 20);
        this.setFlammable(Blocks.f_244230_, 5, 20);
        this.setFlammable(Blocks.f_50192_, 5, 20);
        this.setFlammable(Blocks.f_50474_, 5, 20);
        this.setFlammable(Blocks.f_50475_, 5, 20);
        this.setFlammable(Blocks.f_50476_, 5, 20);
        this.setFlammable(Blocks.f_50477_, 5, 20);
        this.setFlammable(Blocks.f_271274_, 5, 20);
        this.setFlammable(Blocks.f_50478_, 5, 20);
        this.setFlammable(Blocks.f_220850_, 5, 20);
        this.setFlammable(Blocks.f_244313_, 5, 20);
        // The mod fence gates share the 5 and 20 pair used by the entries around them.
        this.setFlammable(ModBlocks.MAGICAL_WOOD_FENCE_GATE.get(), 5, 20);
        this.setFlammable(ModBlocks.DUSKWOOD_FENCE_GATE.get(), 5, 20);
        this.setFlammable(Blocks.f_50132_, 5, 20);
        this.setFlammable(Blocks.f_50479_, 5, 20);
        this.setFlammable(Blocks.f_50480_, 5, 20);
        this.setFlammable(Blocks.f_50481_, 5, 20);
        this.setFlammable(Blocks.f_50482_, 5, 20);
        this.setFlammable(Blocks.f_271219_, 5, 20);
        this.setFlammable(Blocks.f_50483_, 5, 20);
        this.setFlammable(Blocks.f_220852_, 5, 20);
        this.setFlammable(Blocks.f_244641_, 5, 20);
        this.setFlammable(ModBlocks.MAGICAL_WOOD_FENCE.get(), 5, 20);
        this.setFlammable(ModBlocks.DUSKWOOD_FENCE.get(), 5, 20);
        this.setFlammable(Blocks.f_50251_, 5, 20);
        this.setFlammable(Blocks.f_50252_, 5, 20);
        this.setFlammable(Blocks.f_50253_, 5, 20);
        this.setFlammable(Blocks.f_50254_, 5, 20);
        this.setFlammable(Blocks.f_50308_, 5, 20);
        this.setFlammable(Blocks.f_271396_, 5, 20);
        this.setFlammable(Blocks.f_50309_, 5, 20);
        this.setFlammable(Blocks.f_220846_, 5, 20);
        this.setFlammable(Blocks.f_244625_, 5, 20);
        this.setFlammable(ModBlocks.MAGICAL_WOOD_BUTTON.get(), 5, 20);
        this.setFlammable(ModBlocks.DUSKWOOD_BUTTON.get(), 5, 20);
        this.setFlammable(Blocks.f_50167_, 5, 20);
        this.setFlammable(Blocks.f_50168_, 5, 20);
        this.setFlammable(Blocks.f_50169_, 5, 20);
        this.setFlammable(Blocks.f_50170_, 5, 20);
        this.setFlammable(Blocks.f_50171_, 5, 20);
        this.setFlammable(Blocks.f_271227_, 5, 20);
        this.setFlammable(Blocks.f_50172_, 5, 20);
        this.setFlammable(Blocks.f_220840_, 5, 20);
        this.setFlammable(Blocks.f_244183_, 5, 20);
        this.setFlammable(ModBlocks.MAGICAL_WOOD_PRESSURE_PLATE.get(), 5, 20);
        this.setFlammable(ModBlocks.DUSKWOOD_PRESSURE_PLATE.get(), 5, 20);
        this.setFlammable(Blocks.f_50086_, 5, 20);
        this.setFlammable(Blocks.f_50270_, 5, 20);
        this.setFlammable(Blocks.f_50269_, 5, 20);
        this.setFlammable(Blocks.f_50271_, 5, 20);
        this.setFlammable(Blocks.f_50372_, 5, 20);
        this.setFlammable(Blocks.f_271206_, 5, 20);
        this.setFlammable(Blocks.f_50373_, 5, 20);
        this.setFlammable(Blocks.f_220848_, 5, 20);
        this.setFlammable(Blocks.f_243755_, 5, 20);
        this.setFlammable(Blocks.f_244193_, 5, 20);
        // This group sets both odds to 5, low on both counts compared with the 5 and 20 entries
        // above.
        this.setFlammable(Blocks.f_49999_, 5, 5);
        this.setFlammable(Blocks.f_50000_, 5, 5);
        this.setFlammable(Blocks.f_50001_, 5, 5);
        this.setFlammable(Blocks.f_50002_, 5, 5);
        this.setFlammable(Blocks.f_50003_, 5, 5);
        this.setFlammable(Blocks.f_271170_, 5, 5);
        this.setFlammable(Blocks.f_50004_, 5, 5);
        this.setFlammable(Blocks.f_220832_, 5, 5);
        this.setFlammable(Blocks.f_256831_, 5, 5);
        this.setFlammable(Blocks.f_50010_, 5, 5);
        this.setFlammable(Blocks.f_50005_, 5, 5);
        this.setFlammable(Blocks.f_50006_, 5, 5);
        this.setFlammable(Blocks.f_50007_, 5, 5);
        this.setFlammable(Blocks.f_50008_, 5, 5);
        this.setFlammable(Blocks.f_271326_, 5, 5);
        this.setFlammable(Blocks.f_50009_, 5, 5);
        this.setFlammable(Blocks.f_220835_, 5, 5);
        this.setFlammable(Blocks.f_256740_, 5, 5);
        this.setFlammable(Blocks.f_50044_, 5, 5);
        this.setFlammable(Blocks.f_50045_, 5, 5);
        this.setFlammable(Blocks.f_50046_, 5, 5);
        this.setFlammable(Blocks.f_50047_, 5, 5);
        this.setFlammable(Blocks.f_50048_, 5, 5);
        this.setFlammable(Blocks.f_271145_, 5, 5);
        this.setFlammable(Blocks.f_50049_, 5, 5);
        this.setFlammable(Blocks.f_220837_, 5, 5);
        this.setFlammable(Blocks.f_50011_, 5, 5);
        this.setFlammable(Blocks.f_50012_, 5, 5);
        this.setFlammable(Blocks.f_50013_, 5, 5);
        this.setFlammable(Blocks.f_50014_, 5, 5);
        this.setFlammable(Blocks.f_50015_, 5, 5);
        this.setFlammable(Blocks.f_271348_, 5, 5);
        this.setFlammable(Blocks.f_50043_, 5, 5);
        this.setFlammable(Blocks.f_220836_, 5, 5);
        // Each later call sets its own pair; only the block passed decides which entry is written.
        this.setFlammable(Blocks.f_220833_, 5, 20);
        // The 30 and 60 pair gives these blocks six times the ignite odds and three times the burn
        // odds of the 5 and 20 group.
        this.setFlammable(Blocks.f_50050_, 30, 60);
        this.setFlammable(Blocks.f_50051_, 30, 60);
        this.setFlammable(Blocks.f_50052_, 30, 60);
        this.setFlammable(Blocks.f_50053_, 30, 60);
        this.setFlammable(Blocks.f_50054_, 30, 60);
        this.setFlammable(Blocks.f_271115_, 30, 60);
        this.setFlammable(Blocks.f_50055_, 30, 60);
        this.setFlammable(Blocks.f_220838_, 30, 60);
        this.setFlammable(Blocks.f_50078_, 30, 20);
        this.setFlammable(Blocks.f_50077_, 15, 100);
        // The 60 and 100 entries are the highest pair in the table.
        this.setFlammable(Blocks.f_50034_, 60, 100);
        this.setFlammable(Blocks.f_50035_, 60, 100);
        this.setFlammable(Blocks.f_50036_, 60, 100);
        this.setFlammable(Blocks.f_50355_, 60, 100);
        this.setFlammable(Blocks.f_50356_, 60, 100);
        this.setFlammable(Blocks.f_50357_, 60, 100);
        this.setFlammable(Blocks.f_50358_, 60, 100);
        this.setFlammable(Blocks.f_50359_, 60, 100);
        this.setFlammable(Blocks.f_50360_, 60, 100);
        this.setFlammable(Blocks.f_50111_, 60, 100);
        this.setFlammable(Blocks.f_50112_, 60, 100);
        this.setFlammable(Blocks.f_50113_, 60, 100);
        this.setFlammable(Blocks.f_50114_, 60, 100);
        this.setFlammable(Blocks.f_50115_, 60, 100);
        this.setFlammable(Blocks.f_50116_, 60, 100);
        this.setFlammable(Blocks.f_50117_, 60, 100);
        this.setFlammable(Blocks.f_50118_, 60, 100);
        this.setFlammable(Blocks.f_50119_, 60, 100);
        this.setFlammable(Blocks.f_50120_, 60, 100);
        this.setFlammable(Blocks.f_50121_, 60, 100);
        this.setFlammable(Blocks.f_50071_, 60, 100);
        this.setFlammable(Blocks.f_271329_, 60, 100);
        this.setFlammable(Blocks.f_276668_, 60, 100);
        this.setFlammable(Blocks.f_50070_, 60, 100);
        this.setFlammable(Blocks.f_271445_, 60, 100);
        this.setFlammable(Blocks.f_50041_, 30, 60);
        this.setFlammable(Blocks.f_50042_, 30, 60);
        this.setFlammable(Blocks.f_50096_, 30, 60);
        this.setFlammable(Blocks.f_50097_, 30, 60);
        this.setFlammable(Blocks.f_50098_, 30, 60);
        this.setFlammable(Blocks.f_50099_, 30, 60);
        this.setFlammable(Blocks.f_50100_, 30, 60);
        this.setFlammable(Blocks.f_50101_, 30, 60);
        this.setFlammable(Blocks.f_50102_, 30, 60);
        this.setFlammable(Blocks.f_50103_, 30, 60);
        this.setFlammable(Blocks.f_50104_, 30, 60);
        this.setFlammable(Blocks.f_50105_, 30, 60);
        this.setFlammable(Blocks.f_50106_, 30, 60);
        this.setFlammable(Blocks.f_50107_, 30, 60);
        this.setFlammable(Blocks.f_50108_, 30, 60);
        this.setFlammable(Blocks.f_50109_, 30, 60);
        this.setFlammable(Blocks.f_50191_, 15, 100);
        this.setFlammable(Blocks.f_50353_, 5, 5);
        // These entries set ignite odds of 60 but burn odds of only 20.
        this.setFlammable(Blocks.f_50335_, 60, 20);
        this.setFlammable(Blocks.f_50716_, 15, 20);
        this.setFlammable(Blocks.f_50336_, 60, 20);
        this.setFlammable(Blocks.f_50337_, 60, 20);
        this.setFlammable(Blocks.f_50338_, 60, 20);
        this.setFlammable(Blocks.f_50339_, 60, 20);
        this.setFlammable(Blocks.f_50340_, 60, 20);
        this.setFlammable(Blocks.f_50341_, 60, 20);
        this.setFlammable(Blocks.f_50342_, 60, 20);
        this.setFlammable(Blocks.f_50343_, 60, 20);
        this.setFlammable(Blocks.f_50344_, 60, 20);
        this.setFlammable(Blocks.f_50345_, 60, 20);
        this.setFlammable(Blocks.f_50346_, 60, 20);
        this.setFlammable(Blocks.f_50347_, 60, 20);
        this.setFlammable(Blocks.f_50348_, 60, 20);
        this.setFlammable(Blocks.f_50349_, 60, 20);
        this.setFlammable(Blocks.f_50350_, 60, 20);
        this.setFlammable(Blocks.f_50351_, 60, 20);
        this.setFlammable(Blocks.f_50577_, 30, 60);
        // Equal values of 60 for both odds.
        this.setFlammable(Blocks.f_50571_, 60, 60);
        this.setFlammable(Blocks.f_50616_, 60, 60);
        this.setFlammable(Blocks.f_50624_, 30, 20);
        this.setFlammable(Blocks.f_50715_, 5, 20);
        this.setFlammable(Blocks.f_50685_, 60, 100);
        this.setFlammable(Blocks.f_50718_, 5, 20);
        this.setFlammable(Blocks.f_50717_, 30, 20);
        this.setFlammable(Blocks.f_152470_, 30, 60);
        this.setFlammable(Blocks.f_152471_, 30, 60);
        this.setFlammable(Blocks.f_152538_, 15, 60);
        this.setFlammable(Blocks.f_152539_, 15, 60);
        this.setFlammable(Blocks.f_152540_, 60, 100);
        this.setFlammable(Blocks.f_152541_, 30, 60);
        this.setFlammable(Blocks.f_152542_, 30, 60);
        this.setFlammable(Blocks.f_152545_, 60, 100);
        this.setFlammable(Blocks.f_152546_, 60, 100);
        this.setFlammable(Blocks.f_152547_, 60, 100);
        this.setFlammable(Blocks.f_152548_, 30, 60);
        // This last call sets 15 and 100, the same pair as the calls for f_50077_ and f_50191_.
        this.setFlammable(Blocks.f_152475_, 15, 100);
    }
}
