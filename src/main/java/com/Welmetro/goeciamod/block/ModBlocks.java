/*
 * Declares every block of the mod as a static RegistryObject on one Forge DeferredRegister, and
 * for most blocks also queues an item with the same id on ModItems.ITEMS. Each field stores a
 * supplier rather than a block: the block and item objects are built only when the registry events
 * fire, after register has hooked BLOCKS to the mod event bus. The private helpers choose the item
 * kind: a plain BlockItem, a DoubleHighBlockItem for the door, a StandingAndWallBlockItem that
 * joins the standing and wall torch, or no item at all. Blocks that need a custom item class are
 * registered without an item and get one from the two static blocks. Static initialisers run from
 * top to bottom, so a field passed by value to a helper must be declared above the field that uses
 * it.
 */
package com.Welmetro.goeciamod.block;

import com.Welmetro.goeciamod.block.custom.AshwortBlock;
import com.Welmetro.goeciamod.block.custom.CruxBlock;
import com.Welmetro.goeciamod.block.custom.DishBlock;
import com.Welmetro.goeciamod.block.custom.InlaidEclipseTileBlock;
import com.Welmetro.goeciamod.block.custom.PlushieBlock;
import com.Welmetro.goeciamod.block.custom.PurpleCampfireBlock;
import com.Welmetro.goeciamod.block.custom.PurpleFireBlock;
import com.Welmetro.goeciamod.block.custom.PurpleLanternBlock;
import com.Welmetro.goeciamod.block.custom.PurpleTorchBlock;
import com.Welmetro.goeciamod.block.custom.PurpleWallTorchBlock;
import com.Welmetro.goeciamod.block.custom.SmashingTable;
import com.Welmetro.goeciamod.block.custom.Toys;
import com.Welmetro.goeciamod.block.custom.Vasija;
import com.Welmetro.goeciamod.item.CruxItem;
import com.Welmetro.goeciamod.item.ModItems;
import com.Welmetro.goeciamod.item.PlushieItem;
import com.Welmetro.goeciamod.world.feature.treegrowers.DuskwoodTreeGrower;
import com.Welmetro.goeciamod.world.feature.treegrowers.MagicalTreeGrower;

import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state and is never instantiated. Loading the class is what queues every entry.
 * The first access, normally the call to register, must therefore happen before the block registry
 * event fires, because a DeferredRegister rejects new entries after that event.
 */
public class ModBlocks
{
    /**
     * A single queue for every block in this class. The string is the namespace placed in front of
     * each id, so "sylver_ore" becomes namespace:sylver_ore. Entries are built from their
     * suppliers when the block registry event fires. Forge fires that event before the item one,
     * so the item suppliers further down can call get on these fields.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "goeciamod");

    /**
     * The ore entries use DropExperienceBlock, whose second argument is the experience provider.
     * Here that provider is UniformInt.m_146622_ built from two bounds: 3 and 7 for this ore, 4
     * and 10 for tin and lead, and 4 and 12 for mercury. Each ore has the same property chain as
     * the storage blocks below; only the class and the provider differ.
     */
    public static final RegistryObject<Block> SYLVER_ORE = registerBlock("sylver_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(6f).m_60999_(),
                    UniformInt.m_146622_(3, 7)));

    public static final RegistryObject<Block> TIN_ORE = registerBlock("tin_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(6f).m_60999_(),
                    UniformInt.m_146622_(4, 10)));

    public static final RegistryObject<Block> LEAD_ORE = registerBlock("lead_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(6f).m_60999_(),
                    UniformInt.m_146622_(4, 10)));

    public static final RegistryObject<Block> MERCURY_ORE = registerBlock("mercury_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(6f).m_60999_(),
                    UniformInt.m_146622_(4, 12)));

    /**
     * The storage blocks are plain Block instances with no logic of their own, so everything about
     * them comes from the property chain. Each chain starts by passing an existing Blocks field to
     * m_60926_ and then adds further calls. Nothing links a storage block to its ore, so a change
     * to one does not reach the other.
     */
    public static final RegistryObject<Block> SYLVER_BLOCK = registerBlock("sylver_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> TIN_BLOCK = registerBlock("tin_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> LEAD_BLOCK = registerBlock("lead_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> MERCURY_BLOCK = registerBlock("mercury_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> BRONZE_BLOCK = registerBlock("bronze_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(6f).m_60999_()));

    /**
     * Five colour variants share one chain. The cut, chiseled, slab, wall, stairs and smooth
     * groups that follow repeat the same five colours, each with its own chain. Adding or changing
     * a colour therefore means editing one entry in every group.
     */
    public static final RegistryObject<Block> BLACK_SANDSTONE = registerBlock("black_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50062_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> BROWN_SANDSTONE = registerBlock("brown_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50062_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> PURPLE_SANDSTONE = registerBlock("purple_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50062_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> LIGHT_BLUE_SANDSTONE = registerBlock("light_blue_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50062_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> PINK_SANDSTONE = registerBlock("pink_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50062_).m_60978_(6f).m_60999_()));

    /**
     * Each glass entry passes m_60922_ a four-argument lambda that returns false for any state,
     * level, position or entity type. The pane variants reuse IronBarsBlock, the same connecting
     * class used by the metal bars further down, but start from a different Blocks field in
     * m_60926_.
     */
    public static final RegistryObject<Block> FLOWER_GLASS = registerBlock("flower_glass",
            () -> new GlassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_().m_60922_((state, level, pos, entityType) -> false)));

    public static final RegistryObject<Block> FLOWER_GLASS_PANE = registerBlock("flower_glass_pane",
            () -> new IronBarsBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50185_).m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_().m_60922_((state, level, pos, entityType) -> false)));

    public static final RegistryObject<Block> MOSAIC_GLASS = registerBlock("mosaic_glass",
            () -> new GlassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_().m_60922_((state, level, pos, entityType) -> false)));

    public static final RegistryObject<Block> MOSAIC_GLASS_PANE = registerBlock("mosaic_glass_pane",
            () -> new IronBarsBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50185_).m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_().m_60922_((state, level, pos, entityType) -> false)));

    /**
     * The cut group differs from the plain sandstone group only in the Blocks field given to
     * m_60926_; the 6f value and the m_60999_ call are repeated, not inherited.
     */
    public static final RegistryObject<Block> CUT_BLACK_SANDSTONE = registerBlock("cut_black_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50064_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> CUT_BROWN_SANDSTONE = registerBlock("cut_brown_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50064_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> CUT_PURPLE_SANDSTONE = registerBlock("cut_purple_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50064_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> CUT_LIGHT_BLUE_SANDSTONE = registerBlock("cut_light_blue_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50064_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> CUT_PINK_SANDSTONE = registerBlock("cut_pink_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50064_).m_60978_(6f).m_60999_()));

    /**
     * The chiseled variants have no slab, wall or stairs of their own; they exist only as full
     * blocks with a plain BlockItem.
     */
    public static final RegistryObject<Block> CHISELED_BLACK_SANDSTONE = registerBlock("chiseled_black_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50063_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> CHISELED_BROWN_SANDSTONE = registerBlock("chiseled_brown_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50063_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> CHISELED_PURPLE_SANDSTONE = registerBlock("chiseled_purple_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50063_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> CHISELED_LIGHT_BLUE_SANDSTONE = registerBlock("chiseled_light_blue_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50063_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> CHISELED_PINK_SANDSTONE = registerBlock("chiseled_pink_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50063_).m_60978_(6f).m_60999_()));


    /**
     * Brown bricks is the base state read by the brown bricks stairs. The slab and wall still
     * build their own chains instead of copying from this entry, so a property change made here
     * reaches none of the three.
     */
    public static final RegistryObject<Block> BROWN_BRICKS = registerBlock("brown_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> BLACK_ALTAR_SANDSTONE = registerBlock("black_altar_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50062_).m_60978_(6f).m_60999_()));

    /**
     * Three ids share InlaidEclipseTileBlock with identical properties, so the variants differ
     * only by id. Anything that must tell them apart has to key on that id string. Unlike most
     * neighbours, this chain has no m_60978_ call, so that setting comes from the copied base.
     */
    public static final RegistryObject<Block> INLAID_ECLIPSE_TILE = registerBlock("inlaid_eclipse_tile",
            () -> new InlaidEclipseTileBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50734_).m_60999_()));

    public static final RegistryObject<Block> INLAID_ECLIPSE_TILE_IRON = registerBlock("inlaid_eclipse_tile_iron",
            () -> new InlaidEclipseTileBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50734_).m_60999_()));

    public static final RegistryObject<Block> INLAID_ECLIPSE_TILE_AMETHYST = registerBlock("inlaid_eclipse_tile_amethyst",
            () -> new InlaidEclipseTileBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50734_).m_60999_()));



    /**
     * Each slab entry is one SlabBlock that holds its bottom, top and double forms in its block
     * state. The slabs are not linked to their full blocks in code; only the matching id prefixes
     * tie them together.
     */
    public static final RegistryObject<Block> BLACK_SANDSTONE_SLAB = registerBlock("black_sandstone_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50406_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> BROWN_SANDSTONE_SLAB = registerBlock("brown_sandstone_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50406_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> PURPLE_SANDSTONE_SLAB = registerBlock("purple_sandstone_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50406_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> LIGHT_BLUE_SANDSTONE_SLAB = registerBlock("light_blue_sandstone_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50406_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> PINK_SANDSTONE_SLAB = registerBlock("pink_sandstone_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50406_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> BROWN_BRICKS_SLAB = registerBlock("brown_bricks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50411_).m_60978_(6f).m_60999_()));

    /**
     * The wood family passes 2f to m_60978_, where the sandstone pieces pass 6f and the coldstone
     * pieces 1.5f. The value is set entry by entry, so keeping a family consistent means editing
     * every member.
     */
    public static final RegistryObject<Block> MAGICAL_WOOD_SLAB = registerBlock("magical_wood_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_271301_).m_60978_(2f).m_60999_()));

    public static final RegistryObject<Block> DUSKWOOD_SLAB = registerBlock("duskwood_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_271301_).m_60978_(2f).m_60999_()));

    /**
     * Fences and fence gates take their connection logic from FenceBlock and FenceGateBlock. These
     * entries only choose the base block passed to m_60926_ and the shared 2f value.
     */
    public static final RegistryObject<Block> MAGICAL_WOOD_FENCE = registerBlock("magical_wood_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_271219_).m_60978_(2f).m_60999_()));

    public static final RegistryObject<Block> DUSKWOOD_FENCE = registerBlock("duskwood_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_271219_).m_60978_(2f).m_60999_()));

    /**
     * Both gates pass the same WoodType field as FenceGateBlock's second argument, so the magical
     * and duskwood gates differ only by id.
     */
    public static final RegistryObject<Block> MAGICAL_WOOD_FENCE_GATE = registerBlock("magical_wood_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_271274_).m_60978_(2f).m_60999_(), WoodType.f_271224_));

    public static final RegistryObject<Block> DUSKWOOD_FENCE_GATE = registerBlock("duskwood_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_271274_).m_60978_(2f).m_60999_(), WoodType.f_271224_));

    /**
     * ButtonBlock's last two arguments are a tick count and a flag. 30 keeps the button pressed
     * for 30 ticks, which is 1.5 seconds at 20 ticks per second, and true lets arrows press it.
     * Within the wood group, only the buttons add m_60910_ to their chain.
     */
    public static final RegistryObject<Block> MAGICAL_WOOD_BUTTON = registerBlock("magical_wood_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_271396_).m_60978_(2f).m_60910_().m_60999_(), BlockSetType.f_271401_, 30, true));

    public static final RegistryObject<Block> DUSKWOOD_BUTTON = registerBlock("duskwood_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_271396_).m_60978_(2f).m_60910_().m_60999_(), BlockSetType.f_271401_, 30, true));

    /**
     * Sensitivity.EVERYTHING makes the plate respond to any entity standing on it, not only to
     * mobs. The BlockSetType field is the same one passed to the buttons, trapdoor and door.
     */
    public static final RegistryObject<Block> MAGICAL_WOOD_PRESSURE_PLATE = registerBlock("magical_wood_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(Blocks.f_271227_).m_60978_(2f).m_60999_(), BlockSetType.f_271401_));

    public static final RegistryObject<Block> DUSKWOOD_PRESSURE_PLATE = registerBlock("duskwood_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(Blocks.f_271227_).m_60978_(2f).m_60999_(), BlockSetType.f_271401_));

    /**
     * The trapdoor takes the same BlockSetType field as the buttons and plates. Like the door's
     * chain, its chain ends in m_60955_ rather than m_60999_.
     */
    public static final RegistryObject<Block> MAGICAL_WOOD_TRAPDOOR = registerBlock("magical_wood_trapdoor",
            () -> new TrapDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_271350_).m_60978_(2f).m_60955_(), BlockSetType.f_271401_));

    /**
     * Coldstone pieces all pass 1.5f. The tiles slab and the brickwork slab start from the same
     * Blocks field, so the two differ only by id; the same holds for their walls and stairs.
     */
    public static final RegistryObject<Block> COLDSTONE_SLAB = registerBlock("coldstone_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152553_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> POLISHED_COLDSTONE_SLAB = registerBlock("polished_coldstone_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152557_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> COLDSTONE_BRICKS_SLAB = registerBlock("coldstone_bricks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152591_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> COLDSTONE_TILES_SLAB = registerBlock("coldstone_tiles_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152561_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> COLDSTONE_BRICKWORK_SLAB = registerBlock("coldstone_brickwork_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152561_).m_60978_(1.5f).m_60999_()));

    /**
     * The end veinstone, duskage, limestone and verdant slabs start from the same Blocks field as
     * the brown bricks slab, but pass 1.5f instead of 6f.
     */
    public static final RegistryObject<Block> END_VEINSTONE_BRICKS_SLAB = registerBlock("end_veinstone_bricks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50411_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> END_VEINSTONE_TILES_SLAB = registerBlock("end_veinstone_tiles_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50411_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> DUSKAGE_BRICKS_SLAB = registerBlock("duskage_bricks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50411_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> LIMESTONE_BRICKS_SLAB = registerBlock("limestone_bricks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50411_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> VERDANT_BRICKS_SLAB = registerBlock("verdant_bricks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50411_).m_60978_(1.5f).m_60999_()));

    /**
     * The smooth sandstone slabs repeat the five colours with their own base field, and their
     * smooth full blocks are declared further down. That order is fine because slabs read nothing
     * from those fields.
     */
    public static final RegistryObject<Block> SMOOTH_BLACK_SANDSTONE_SLAB = registerBlock("smooth_black_sandstone_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50649_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> SMOOTH_BROWN_SANDSTONE_SLAB = registerBlock("smooth_brown_sandstone_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50649_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> SMOOTH_PURPLE_SANDSTONE_SLAB = registerBlock("smooth_purple_sandstone_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50649_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> SMOOTH_LIGHT_BLUE_SANDSTONE_SLAB = registerBlock("smooth_light_blue_sandstone_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50649_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> SMOOTH_PINK_SANDSTONE_SLAB = registerBlock("smooth_pink_sandstone_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50649_).m_60978_(6f).m_60999_()));

    /**
     * WallBlock works out its post and side connections from neighbouring blocks, so these entries
     * only supply properties. The five sandstone walls share one base field and 6f.
     */
    public static final RegistryObject<Block> BLACK_SANDSTONE_WALL = registerBlock("black_sandstone_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50613_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> BROWN_SANDSTONE_WALL = registerBlock("brown_sandstone_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50613_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> PURPLE_SANDSTONE_WALL = registerBlock("purple_sandstone_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50613_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> LIGHT_BLUE_SANDSTONE_WALL = registerBlock("light_blue_sandstone_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50613_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> PINK_SANDSTONE_WALL = registerBlock("pink_sandstone_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50613_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> BROWN_BRICKS_WALL = registerBlock("brown_bricks_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50609_).m_60978_(6f).m_60999_()));

    /**
     * Each coldstone wall starts from a different Blocks field, except the tiles and brickwork
     * walls, which share one.
     */
    public static final RegistryObject<Block> COLDSTONE_WALL = registerBlock("coldstone_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152554_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> POLISHED_COLDSTONE_WALL = registerBlock("polished_coldstone_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152558_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> COLDSTONE_BRICKS_WALL = registerBlock("coldstone_bricks_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152592_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> COLDSTONE_TILES_WALL = registerBlock("coldstone_tiles_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152562_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> COLDSTONE_BRICKWORK_WALL = registerBlock("coldstone_brickwork_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152562_).m_60978_(1.5f).m_60999_()));

    /**
     * The remaining brick and tile walls start from the same field as the brown bricks wall, but
     * pass 1.5f.
     */
    public static final RegistryObject<Block> END_VEINSTONE_BRICKS_WALL = registerBlock("end_veinstone_bricks_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50609_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> END_VEINSTONE_TILES_WALL = registerBlock("end_veinstone_tiles_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50609_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> DUSKAGE_BRICKS_WALL = registerBlock("duskage_bricks_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50609_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> LIMESTONE_BRICKS_WALL = registerBlock("limestone_bricks_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50609_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> VERDANT_BRICKS_WALL = registerBlock("verdant_bricks_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50609_).m_60978_(1.5f).m_60999_()));

    /**
     * StairBlock gets its model block's default state through a supplier that returns m_49966_ of
     * the base entry. The lambda reads the field only when the supplier is called, not while this
     * class initialises, so the stairs do not depend on how far the base block has got in
     * registration.
     */
    public static final RegistryObject<Block> BLACK_SANDSTONE_STAIRS = registerBlock("black_sandstone_stairs",
            () -> new StairBlock(() -> ModBlocks.BLACK_SANDSTONE.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50263_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> BROWN_SANDSTONE_STAIRS = registerBlock("brown_sandstone_stairs",
            () -> new StairBlock(() -> ModBlocks.BROWN_SANDSTONE.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50263_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> PURPLE_SANDSTONE_STAIRS = registerBlock("purple_sandstone_stairs",
            () -> new StairBlock(() -> ModBlocks.PURPLE_SANDSTONE.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50263_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> LIGHT_BLUE_SANDSTONE_STAIRS = registerBlock("light_blue_sandstone_stairs",
            () -> new StairBlock(() -> ModBlocks.LIGHT_BLUE_SANDSTONE.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50263_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> PINK_SANDSTONE_STAIRS = registerBlock("pink_sandstone_stairs",
            () -> new StairBlock(() -> ModBlocks.PINK_SANDSTONE.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50263_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> BROWN_BRICKS_STAIRS = registerBlock("brown_bricks_stairs",
            () -> new StairBlock(() -> ModBlocks.BROWN_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50194_).m_60978_(6f).m_60999_()));


    /**
     * MAGICAL_PLANKS is declared further down. Java forbids a simple-name forward reference to a
     * static field inside an initialiser, even inside a lambda, but the qualified
     * ModBlocks.MAGICAL_PLANKS compiles. When the lambda runs, every static field already holds
     * its RegistryObject. Removing the ModBlocks. prefix would stop this from compiling.
     */
    public static final RegistryObject<Block> MAGICAL_WOOD_STAIRS = registerBlock("magical_wood_stairs",
            () -> new StairBlock(() -> ModBlocks.MAGICAL_PLANKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_271206_).m_60978_(2f).m_60999_()));

    public static final RegistryObject<Block> DUSKWOOD_STAIRS = registerBlock("duskwood_stairs",
            () -> new StairBlock(() -> ModBlocks.DUSKWOOD_PLANKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_271206_).m_60978_(2f).m_60999_()));

    /**
     * registerDoorBlock gives the door a DoubleHighBlockItem instead of a BlockItem. That item
     * class places blocks two cells tall. The door shares its BlockSetType field with the other
     * wood pieces.
     */
    public static final RegistryObject<Block> MAGICAL_WOOD_DOOR = registerDoorBlock("magical_wood_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_271169_).m_60978_(2f).m_60955_(), BlockSetType.f_271401_));

    /**
     * Every coldstone, veinstone, duskage, limestone, verdant and smooth sandstone stair names a
     * base block declared further down. Each one depends on the same qualified, lazily read
     * reference as the wood stairs.
     */
    public static final RegistryObject<Block> COLDSTONE_STAIRS = registerBlock("coldstone_stairs",
            () -> new StairBlock(() -> ModBlocks.COLDSTONE.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_152552_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> POLISHED_COLDSTONE_STAIRS = registerBlock("polished_coldstone_stairs",
            () -> new StairBlock(() -> ModBlocks.POLISHED_COLDSTONE.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_152556_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> COLDSTONE_BRICKS_STAIRS = registerBlock("coldstone_bricks_stairs",
            () -> new StairBlock(() -> ModBlocks.COLDSTONE_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_152590_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> COLDSTONE_TILES_STAIRS = registerBlock("coldstone_tiles_stairs",
            () -> new StairBlock(() -> ModBlocks.COLDSTONE_TILES.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_152560_).m_60978_(1.5f).m_60999_()));

    /**
     * The brickwork stairs copy the same Blocks field as the tiles stairs, while their base state
     * comes from COLDSTONE_BRICKWORK. The two therefore differ in shape source but not in copied
     * properties.
     */
    public static final RegistryObject<Block> COLDSTONE_BRICKWORK_STAIRS = registerBlock("coldstone_brickwork_stairs",
            () -> new StairBlock(() -> ModBlocks.COLDSTONE_BRICKWORK.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_152560_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> END_VEINSTONE_BRICKS_STAIRS = registerBlock("end_veinstone_bricks_stairs",
            () -> new StairBlock(() -> ModBlocks.END_VEINSTONE_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50194_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> END_VEINSTONE_TILES_STAIRS = registerBlock("end_veinstone_tiles_stairs",
            () -> new StairBlock(() -> ModBlocks.END_VEINSTONE_TILES.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50194_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> DUSKAGE_BRICKS_STAIRS = registerBlock("duskage_bricks_stairs",
            () -> new StairBlock(() -> ModBlocks.DUSKAGE_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50194_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> LIMESTONE_BRICKS_STAIRS = registerBlock("limestone_bricks_stairs",
            () -> new StairBlock(() -> ModBlocks.LIMESTONE_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50194_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> VERDANT_BRICKS_STAIRS = registerBlock("verdant_bricks_stairs",
            () -> new StairBlock(() -> ModBlocks.VERDANT_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50194_).m_60978_(1.5f).m_60999_()));

    /**
     * The smooth sandstone stairs read the smooth full blocks, not the plain sandstone ones, as
     * their base state. Swapping the referenced field changes which block they imitate.
     */
    public static final RegistryObject<Block> SMOOTH_BLACK_SANDSTONE_STAIRS = registerBlock("smooth_black_sandstone_stairs",
            () -> new StairBlock(() -> ModBlocks.SMOOTH_BLACK_SANDSTONE.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50636_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> SMOOTH_BROWN_SANDSTONE_STAIRS = registerBlock("smooth_brown_sandstone_stairs",
            () -> new StairBlock(() -> ModBlocks.SMOOTH_BROWN_SANDSTONE.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50636_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> SMOOTH_PURPLE_SANDSTONE_STAIRS = registerBlock("smooth_purple_sandstone_stairs",
            () -> new StairBlock(() -> ModBlocks.SMOOTH_PURPLE_SANDSTONE.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50636_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> SMOOTH_LIGHT_BLUE_SANDSTONE_STAIRS = registerBlock("smooth_light_blue_sandstone_stairs",
            () -> new StairBlock(() -> ModBlocks.SMOOTH_LIGHT_BLUE_SANDSTONE.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50636_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> SMOOTH_PINK_SANDSTONE_STAIRS = registerBlock("smooth_pink_sandstone_stairs",
            () -> new StairBlock(() -> ModBlocks.SMOOTH_PINK_SANDSTONE.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50636_).m_60978_(6f).m_60999_()));

    /**
     * Vasija is a custom class given the same chain as the sandstone blocks. Its behaviour lives
     * in that class; this entry only fixes the id, the properties and a plain BlockItem.
     */
    public static final RegistryObject<Block> VASIJA = registerBlock("vasija",
            () -> new Vasija(BlockBehaviour.Properties.m_60926_(Blocks.f_50062_).m_60978_(6f).m_60999_()));


    /**
     * RotatedPillarBlock keeps an axis in its block state, so one entry can be placed along any
     * axis. The stripped log's chain ends in m_60999_, which the plain log's chain does not have.
     */
    public static final RegistryObject<Block> MAGICAL_LOG = registerBlock("magical_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_271170_).m_60918_(SoundType.f_56736_).m_60978_(2f)));

    public static final RegistryObject<Block> STRIPPED_MAGICAL_LOG = registerBlock("stripped_magical_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_271326_).m_60918_(SoundType.f_56736_).m_60978_(2f).m_60999_()));

    /**
     * MAGICAL_PLANKS and DUSKWOOD_PLANKS are the base states read by the wood stairs above.
     * Renaming either field breaks those suppliers at compile time.
     */
    public static final RegistryObject<Block> MAGICAL_PLANKS = registerBlock("magical_planks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_271304_).m_60918_(SoundType.f_56736_).m_60978_(2f)));

    public static final RegistryObject<Block> DUSKWOOD_LOG = registerBlock("duskwood_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_271170_).m_60918_(SoundType.f_56736_).m_60978_(2f)));

    public static final RegistryObject<Block> DUSKWOOD_PLANKS = registerBlock("duskwood_planks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_271304_).m_60918_(SoundType.f_56736_).m_60978_(2f)));

    /**
     * Each sapling builds its own tree grower inside the supplier, which runs once, at
     * registration. SaplingBlock hands growth to that grower, so the tree's shape is decided in
     * the grower classes, not here. The chain ends in m_60977_, which only the saplings use in
     * this class.
     */
    public static final RegistryObject<Block> MAGICAL_SAPLING = registerBlock("magical_sapling",
            () -> new SaplingBlock(new MagicalTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_271334_).m_60918_(SoundType.f_56740_).m_60978_(0f).m_60977_()));

    public static final RegistryObject<Block> DUSKWOOD_SAPLING = registerBlock("duskwood_sapling",
            () -> new SaplingBlock(new DuskwoodTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50751_).m_60918_(SoundType.f_56740_).m_60978_(0f).m_60977_()));

    /**
     * The purple fire gets a block but no item, since the id is queued only on BLOCKS. The lambda
     * passed to m_60953_ ignores the state and always returns 9.
     */
    public static final RegistryObject<Block> PURPLE_FIRE = registerBlockWithoutBlockItem("purple_fire",
            () -> new PurpleFireBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50083_).m_60953_(state -> 9).m_222994_()));

    /**
     * The two leading arguments go straight to PurpleCampfireBlock's constructor. The chain is a
     * bare copy of one Blocks field with no further calls, so every setting comes from that base.
     */
    public static final RegistryObject<Block> PURPLE_CAMPFIRE = registerBlock("purple_campfire",
            () -> new PurpleCampfireBlock(true, 1, BlockBehaviour.Properties.m_60926_(Blocks.f_50683_)));

    /**
     * The wall torch has no item of its own; players reach it through the purple torch's item
     * below. It must stay declared above that torch, because its RegistryObject is passed by value
     * when the torch field is initialised and would still be null otherwise.
     */
    public static final RegistryObject<Block> PURPLE_WALL_TORCH = registerBlockWithoutBlockItem("purple_wall_torch",
            () -> new PurpleWallTorchBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50082_).m_60953_(state -> 9), ParticleTypes.f_123744_));

    /**
     * registerTorchBlock joins this standing torch and the wall torch in one
     * StandingAndWallBlockItem, which chooses between the two blocks by the face the player
     * clicks. Both torches use the same particle type and the same constant-9 lambda, which are
     * kept in step by hand.
     */
    public static final RegistryObject<Block> PURPLE_TORCH = registerTorchBlock("purple_torch",
            () -> new PurpleTorchBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50081_).m_60953_(state -> 9), ParticleTypes.f_123744_),
            PURPLE_WALL_TORCH);

    /**
     * Unlike its neighbours, the lantern chain starts from m_284310_ rather than copying a Blocks
     * field, so every setting it has comes from the calls written here. Its lambda for m_60953_
     * returns 15.
     */
    public static final RegistryObject<Block> PURPLE_LANTERN = registerBlock("purple_lantern",
            () -> new PurpleLanternBlock(BlockBehaviour.Properties.m_284310_().m_60978_(1.5f).m_60918_(SoundType.f_56762_).m_60953_(state -> 15).m_60955_()));

    /**
     * The smashing table and the dish are queued only on BLOCKS, so this class gives neither of
     * them an item.
     */
    public static final RegistryObject<Block> SMASHING_TABLE = registerBlockWithoutBlockItem("smashing_table",
            () -> new SmashingTable(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_()));

    public static final RegistryObject<Block> DISH = registerBlockWithoutBlockItem("dish",
            () -> new DishBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50571_).m_60955_().m_60978_(0.2F).m_60918_(SoundType.f_56754_)));

    /**
     * The five metal bar entries are identical apart from the id. IronBarsBlock connects each one
     * to neighbouring panes and solid faces. m_60913_ gets two floats, 0.5F and 6.0F, in place of
     * the single-value m_60978_ call used elsewhere.
     */
    public static final RegistryObject<Block> LEAD_BARS = registerBlock("lead_bars",
            () -> new IronBarsBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50183_).m_60999_().m_60913_(0.5F, 6.0F).m_60918_(SoundType.f_56743_).m_60955_()));

    public static final RegistryObject<Block> SILVER_BARS = registerBlock("silver_bars",
            () -> new IronBarsBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50183_).m_60999_().m_60913_(0.5F, 6.0F).m_60918_(SoundType.f_56743_).m_60955_()));

    public static final RegistryObject<Block> BRONZE_BARS = registerBlock("bronze_bars",
            () -> new IronBarsBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50183_).m_60999_().m_60913_(0.5F, 6.0F).m_60918_(SoundType.f_56743_).m_60955_()));

    public static final RegistryObject<Block> MERCURY_BARS = registerBlock("mercury_bars",
            () -> new IronBarsBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50183_).m_60999_().m_60913_(0.5F, 6.0F).m_60918_(SoundType.f_56743_).m_60955_()));

    public static final RegistryObject<Block> TIN_BARS = registerBlock("tin_bars",
            () -> new IronBarsBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50183_).m_60999_().m_60913_(0.5F, 6.0F).m_60918_(SoundType.f_56743_).m_60955_()));


    /**
     * LeavesBlock keeps a distance value and a persistence flag in its block state. The three leaf
     * entries share one chain and differ only by id.
     */
    public static final RegistryObject<Block> FLOWERING_LEAVES = registerBlock("flowering_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_271115_).m_60913_(0.2F, 0.0F).m_60918_(SoundType.f_56740_).m_60955_()));

    public static final RegistryObject<Block> MAGICAL_LEAVES = registerBlock("magical_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_271115_).m_60913_(0.2F, 0.0F).m_60918_(SoundType.f_56740_).m_60955_()));

    public static final RegistryObject<Block> DUSKWOOD_LEAVES = registerBlock("duskwood_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_271115_).m_60913_(0.2F, 0.0F).m_60918_(SoundType.f_56740_).m_60955_()));

    /**
     * FallingBlock makes these fall when nothing supports them. The four sands share one base
     * field and 0.5F, and differ only in the SoundType field.
     */
    public static final RegistryObject<Block> PINK_SAND = registerBlock("pink_sand",
            () -> new FallingBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49992_).m_60978_(0.5F).m_60918_(SoundType.f_154654_)));

    public static final RegistryObject<Block> PURPLE_SAND = registerBlock("purple_sand",
            () -> new FallingBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49992_).m_60978_(0.5F).m_60918_(SoundType.f_56747_)));

    public static final RegistryObject<Block> STAR_SAND = registerBlock("star_sand",
            () -> new FallingBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49992_).m_60978_(0.5F).m_60918_(SoundType.f_56746_)));

    public static final RegistryObject<Block> CORRUPTED_SAND = registerBlock("corrupted_sand",
            () -> new FallingBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49992_).m_60978_(0.5F).m_60918_(SoundType.f_56710_)));

    /**
     * The stone family below holds the base blocks that the coldstone, limestone, duskage, verdant
     * and veinstone stairs read through their suppliers. The cobbled variants pass 2.0f, or 3.5f
     * for cobbled coldstone, where the smooth stones pass 1.5f.
     */
    public static final RegistryObject<Block> ENGRAVED_DARK_BRICKS = registerBlock("engraved_dark_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> COLDSTONE = registerBlock("coldstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> COBBLED_COLDSTONE = registerBlock("cobbled_coldstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152551_).m_60978_(3.5f).m_60999_()));

    public static final RegistryObject<Block> LIMESTONE = registerBlock("limestone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> COBBLED_LIMESTONE = registerBlock("cobbled_limestone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50652_).m_60978_(2.0f).m_60999_()));

    public static final RegistryObject<Block> DUSKAGE_STONE = registerBlock("duskage_stone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> COBBLED_DUSKAGE = registerBlock("cobbled_duskage",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50652_).m_60978_(2.0f).m_60999_()));

    public static final RegistryObject<Block> VERDANT_STONE = registerBlock("verdant_stone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> COBBLED_VERDANT = registerBlock("cobbled_verdant",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50652_).m_60978_(2.0f).m_60999_()));

    public static final RegistryObject<Block> POLISHED_COLDSTONE = registerBlock("polished_coldstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152555_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> COLDSTONE_BRICKS = registerBlock("coldstone_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> COLDSTONE_TILES = registerBlock("coldstone_tiles",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152559_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> COLDSTONE_BRICKWORK = registerBlock("coldstone_brickwork",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152559_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> CHISELED_COLDSTONE = registerBlock("chiseled_coldstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152593_).m_60978_(1.5f).m_60999_()));

    /**
     * The two veinstone stones start from the same Blocks field as the ores, while the end
     * veinstone family starts from separate fields.
     */
    public static final RegistryObject<Block> BLACK_END_STONE = registerBlock("black_end_stone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> ELDRITCH_VEINSTONE = registerBlock("eldritch_veinstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> END_VEINSTONE = registerBlock("end_veinstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50259_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> END_VEINSTONE_BRICKS = registerBlock("end_veinstone_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50443_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> END_VEINSTONE_TILES = registerBlock("end_veinstone_tiles",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50443_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> DUSKAGE_BRICKS = registerBlock("duskage_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> LIMESTONE_BRICKS = registerBlock("limestone_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_).m_60978_(1.5f).m_60999_()));

    public static final RegistryObject<Block> VERDANT_BRICKS = registerBlock("verdant_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_).m_60978_(1.5f).m_60999_()));

    /**
     * These are the base states read by the smooth sandstone stairs declared above. Each smooth
     * block copies the same field with 6f.
     */
    public static final RegistryObject<Block> SMOOTH_BLACK_SANDSTONE = registerBlock("smooth_black_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50471_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> SMOOTH_BROWN_SANDSTONE = registerBlock("smooth_brown_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50471_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> SMOOTH_PURPLE_SANDSTONE = registerBlock("smooth_purple_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50471_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> SMOOTH_LIGHT_BLUE_SANDSTONE = registerBlock("smooth_light_blue_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50471_).m_60978_(6f).m_60999_()));

    public static final RegistryObject<Block> SMOOTH_PINK_SANDSTONE = registerBlock("smooth_pink_sandstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50471_).m_60978_(6f).m_60999_()));


    /**
     * The end grass is a plain Block with no growth or spreading logic; anything of that kind
     * would have to come from a custom class.
     */
    public static final RegistryObject<Block> END_GRASS = registerBlock("end_grass",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50440_).m_60978_(1.5f).m_60999_()));


    /**
     * AshwortBlock::new works as a Supplier only because it points to a no-argument constructor,
     * since Supplier.get takes no arguments. That constructor chooses the properties, so nothing
     * about them is set here.
     */
    public static final RegistryObject<Block> ASHWORT = registerBlock("ashwort",
            AshwortBlock::new);

    /**
     * FlowerPotBlock takes a supplier of the empty pot and a supplier of the plant. The first must
     * yield a FlowerPotBlock, so the Blocks field is cast, and the cast fails when called if that
     * field holds any other block. ModBlocks.ASHWORT is itself a Supplier, so the plant is
     * resolved lazily. The potted form has no item; players get it by using the plant on the pot.
     */
    public static final RegistryObject<Block> POTTED_ASHWORT = registerBlockWithoutBlockItem("potted_ashwort",
            () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, ModBlocks.ASHWORT,
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50232_).m_60955_()));

    /**
     * This entry uses the same no-argument AshwortBlock constructor, so it matches the ashwort in
     * class and properties and differs only by id.
     */
    public static final RegistryObject<Block> UMBRAL_BLOOM = registerBlock("umbral_bloom",
            AshwortBlock::new);

    public static final RegistryObject<Block> POTTED_UMBRAL_BLOOM = registerBlockWithoutBlockItem("potted_umbral_bloom",
            () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, ModBlocks.UMBRAL_BLOOM,
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50232_).m_60955_()));

    /**
     * This entry calls the properties constructor of AshwortBlock, so the whole chain is given
     * here. OffsetType.XZ shifts the model a little on the horizontal plane based on position. The
     * lambda for m_60953_ returns 7 for every state.
     */
    public static final RegistryObject<Block> YELLOWCRYPH = registerBlock("yellowcryph",
            () -> new AshwortBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50035_).m_60918_(SoundType.f_56740_).m_60910_().m_60955_().m_60966_().m_222979_(BlockBehaviour.OffsetType.XZ).m_60953_(state -> 7)));

    /**
     * A pot's properties are its own, not copied from the plant, so the potted version repeats the
     * constant-7 lambda to match the plant.
     */
    public static final RegistryObject<Block> POTTED_YELLOWCRYPH = registerBlockWithoutBlockItem("potted_yellowcryph",
            () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, ModBlocks.YELLOWCRYPH,
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50232_).m_60955_().m_60953_(state -> 7)));

    /**
     * This entry is built like the yellowcryph, with the same chain and constant 7, but starts
     * from a different Blocks field.
     */
    public static final RegistryObject<Block> GREEN_MUSHROOM = registerBlock("green_mushroom",
            () -> new AshwortBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50072_).m_60918_(SoundType.f_56740_).m_60910_().m_60955_().m_60966_().m_222979_(BlockBehaviour.OffsetType.XZ).m_60953_(state -> 7)));

    /**
     * Like the other pots, it casts the empty-pot field and repeats the 7 lambda to keep the
     * potted plant in step with the loose one.
     */
    public static final RegistryObject<Block> POTTED_GREEN_MUSHROOM = registerBlockWithoutBlockItem("potted_green_mushroom",
            () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, ModBlocks.GREEN_MUSHROOM,
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50232_).m_60955_().m_60953_(state -> 7)));

    /**
     * The four plushies get no BlockItem here; the static block below queues a PlushieItem under
     * each id instead. The Java field names do not match the registry ids, so the id string in
     * each call, not the field name, is what the registries and the items use.
     */
    public static final RegistryObject<Block> ESTEMZ_PLUSHIE = registerBlockWithoutBlockItem("quillon_plushie",
            () -> new PlushieBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_).m_60978_(0.8f).m_60955_()));

    public static final RegistryObject<Block> GAMERRD_PLUSHIE = registerBlockWithoutBlockItem("marlow_plushie",
            () -> new PlushieBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_).m_60978_(0.8f).m_60955_()));

    public static final RegistryObject<Block> SURYAMAEL_PLUSHIE = registerBlockWithoutBlockItem("tarnel_plushie",
            () -> new PlushieBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_).m_60978_(0.8f).m_60955_()));

    public static final RegistryObject<Block> ALEXNIETO96_PLUSHIE = registerBlockWithoutBlockItem("bexley_plushie",
            () -> new PlushieBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_).m_60978_(0.8f).m_60955_()));

    static {
        // Runs after the four plushie fields are assigned, because static initialisers and static
        // blocks execute in textual order. A DeferredRegister accepts each id only once, which is
        // why the plushies use registerBlockWithoutBlockItem; registerBlock would queue a second
        // item under the same id. Each get call sits inside a lambda and runs at item
        // registration, after blocks exist.
        ModItems.ITEMS.register("quillon_plushie", () -> new PlushieItem(ESTEMZ_PLUSHIE.get(), new Item.Properties()));
        ModItems.ITEMS.register("marlow_plushie", () -> new PlushieItem(GAMERRD_PLUSHIE.get(), new Item.Properties()));
        ModItems.ITEMS.register("tarnel_plushie", () -> new PlushieItem(SURYAMAEL_PLUSHIE.get(), new Item.Properties()));
        ModItems.ITEMS.register("bexley_plushie", () -> new PlushieItem(ALEXNIETO96_PLUSHIE.get(), new Item.Properties()));
    }

    /**
     * The crux entries pass a CruxSize to CruxBlock and get their item from the static block
     * further down, not from a helper.
     */
    public static final RegistryObject<Block> CRUX = registerBlockWithoutBlockItem("crux",
            () -> new CruxBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50079_).m_60978_(2f).m_60999_().m_60955_(), CruxBlock.CruxSize.SMALL));

    public static final RegistryObject<Block> MEDIUM_CRUX = registerBlockWithoutBlockItem("medium_crux",
            () -> new CruxBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50079_).m_60978_(2f).m_60999_().m_60955_(), CruxBlock.CruxSize.MEDIUM));

    public static final RegistryObject<Block> LARGE_CRUX = registerBlockWithoutBlockItem("large_crux",
            () -> new CruxBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50079_).m_60978_(2f).m_60999_().m_60955_(), CruxBlock.CruxSize.LARGE));

    /**
     * This overload adds a base shape and three numbers. All three celtic entries pass
     * CruxSize.SMALL, so whatever differs between them comes from the trailing values: 0.67, 0.83
     * and 1.0.
     */
    public static final RegistryObject<Block> CELTIC_CRUZ = registerBlockWithoutBlockItem("celtic_cruz",
            () -> new CruxBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50079_).m_60978_(2f).m_60999_().m_60955_(), CruxBlock.CruxSize.SMALL, CruxBlock.celticBaseShape(), 0.67, 0.67, 0.67f));

    public static final RegistryObject<Block> MEDIUM_CELTIC_CRUZ = registerBlockWithoutBlockItem("medium_celtic_cruz",
            () -> new CruxBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50079_).m_60978_(2f).m_60999_().m_60955_(), CruxBlock.CruxSize.SMALL, CruxBlock.celticBaseShape(), 0.83, 0.83, 0.83f));

    public static final RegistryObject<Block> LARGE_CELTIC_CRUZ = registerBlockWithoutBlockItem("large_celtic_cruz",
            () -> new CruxBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50079_).m_60978_(2f).m_60999_().m_60955_(), CruxBlock.CruxSize.SMALL, CruxBlock.celticBaseShape(), 1.0, 1.0, 1.0f));

    static {
        // Queues a CruxItem under each crux id. It is placed after all six fields so each lambda
        // refers to a field that is already declared, and the get calls are deferred until item
        // registration.
        ModItems.ITEMS.register("crux", () -> new CruxItem(CRUX.get(), new Item.Properties()));
        ModItems.ITEMS.register("medium_crux", () -> new CruxItem(MEDIUM_CRUX.get(), new Item.Properties()));
        ModItems.ITEMS.register("large_crux", () -> new CruxItem(LARGE_CRUX.get(), new Item.Properties()));
        ModItems.ITEMS.register("celtic_cruz", () -> new CruxItem(CELTIC_CRUZ.get(), new Item.Properties()));
        ModItems.ITEMS.register("medium_celtic_cruz", () -> new CruxItem(MEDIUM_CELTIC_CRUZ.get(), new Item.Properties()));
        ModItems.ITEMS.register("large_celtic_cruz", () -> new CruxItem(LARGE_CELTIC_CRUZ.get(), new Item.Properties()));
    }

    /**
     * The toys use registerBlock and so get a plain BlockItem. The four entries share one chain,
     * and their field names do not match their ids.
     */
    public static final RegistryObject<Block> GAMERTD_TOY = registerBlock("marlow_toy",
            () -> new Toys(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60978_(6f).m_60999_())
    );
    public static final RegistryObject<Block> TMAUWU_TOY = registerBlock("corwin_toy",
            () -> new Toys(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60978_(6f).m_60999_())
    );
    public static final RegistryObject<Block> KITTENZM_TOY = registerBlock("dovrin_toy",
            () -> new Toys(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60978_(6f).m_60999_())
    );
    public static final RegistryObject<Block> RAIZEL_TOY = registerBlock("ellory_toy",
            () -> new Toys(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60978_(6f).m_60999_())
    );



    /**
     * Queues a plain BlockItem under the block's own id with default Item.Properties. block.get()
     * stays inside the lambda so it is resolved only when items register, after the block exists;
     * calling it during class initialisation would fail because the block has not yet been
     * created.
     */
    private static <T extends Block> void registerBlockItem(String name, RegistryObject<T> block) {
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Like registerBlockItem, but the item is a DoubleHighBlockItem, which places both cells of a
     * two-tall block.
     */
    private static <T extends Block> void registerDoorBlockItem(String name, RegistryObject<T> block) {
        ModItems.ITEMS.register(name, () -> new DoubleHighBlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Direction.DOWN is passed as the item's attachment direction. Both get calls stay inside the
     * lambda, so the standing and wall blocks only need to exist when items register. The item id
     * is the standing block's name; the wall block gets no item.
     */
    private static void registerStandingAndWallBlockItem(String name, RegistryObject<Block> standingBlock, RegistryObject<Block> wallBlock) {
        ModItems.ITEMS.register(name, () -> new StandingAndWallBlockItem(standingBlock.get(), wallBlock.get(), new Item.Properties(), Direction.DOWN));
    }

    /**
     * Queues the block, then a BlockItem with the same id, and returns the block's handle to store
     * in the field. Because the id is used on both queues, no other item can be queued under it in
     * ModItems.ITEMS; that is why entries with custom items go through
     * registerBlockWithoutBlockItem.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    /**
     * Same order as registerBlock: the block is queued first, and the item lambda refers to it
     * through the returned handle.
     */
    private static <T extends Block> RegistryObject<T> registerDoorBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerDoorBlockItem(name, toReturn);
        return toReturn;
    }

    /**
     * The cast to RegistryObject<Block> is unchecked but holds, because T extends Block, generic
     * types are erased at runtime, and the item helper only calls get and uses the result as a
     * Block. The wall block must already be a non-null field when this runs.
     */
    private static <T extends Block> RegistryObject<T> registerTorchBlock(String name, Supplier<T> block, RegistryObject<Block> wallBlock) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerStandingAndWallBlockItem(name, (RegistryObject<Block>) toReturn, wallBlock);
        return toReturn;
    }

    /**
     * Queues only the block. The id stays free in ModItems.ITEMS, either for a custom item or for
     * no item at all.
     */
    private static <T extends Block> RegistryObject<T> registerBlockWithoutBlockItem(String name, Supplier<T> block) {
        return BLOCKS.register(name, block);
    }

    /**
     * Hooks the block queue to the mod event bus so its entries are built when the block registry
     * event fires. Calling this static method also loads the class, which runs every field
     * initialiser and static block above first, so every entry is queued before the hook. It does
     * not hook ModItems.ITEMS; the items queued here are built only if that queue is hooked to the
     * same bus as well.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
