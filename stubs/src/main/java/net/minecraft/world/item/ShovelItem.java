// Stand-in for Minecraft's ShovelItem: a DiggerItem built from a tier, damage and speed.
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem {
    /**
     * Passes no mineable-block tag, unlike the game's shovel.
     */
    public ShovelItem(Tier tier, float damage, float speed, Properties p) { super(damage, speed, tier, p); }
}
