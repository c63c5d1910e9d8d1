// Stand-in for Minecraft's PickaxeItem: a DiggerItem built from a tier, damage and speed.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    /**
     * Passes no mineable-block tag, unlike the game's pickaxe.
     */
    public PickaxeItem(Tier tier, int damage, float speed, Properties p) { super(damage, speed, tier, p); }
}
