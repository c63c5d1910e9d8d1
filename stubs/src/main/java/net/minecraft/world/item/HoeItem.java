// Stand-in for Minecraft's HoeItem: a DiggerItem built from a tier, damage and speed.
package net.minecraft.world.item;

public class HoeItem extends DiggerItem {
    /**
     * Using this hoe tills no soil here, unlike Minecraft's.
     */
    public HoeItem(Tier tier, int damage, float speed, Properties p) { super(damage, speed, tier, p); }
}
