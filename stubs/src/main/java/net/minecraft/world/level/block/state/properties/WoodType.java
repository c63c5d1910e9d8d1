// Stand-in for Minecraft's WoodType: a named wood kind with its block set.
package net.minecraft.world.level.block.state.properties;

public record WoodType(String name, BlockSetType setType) {
    public static final WoodType f_61830_ = new WoodType("oak", BlockSetType.f_271132_); // OAK
    public static final WoodType f_271224_ = new WoodType("cherry", BlockSetType.f_271401_); // CHERRY
}
