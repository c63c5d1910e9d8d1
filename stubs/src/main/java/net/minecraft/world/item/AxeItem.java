// Stand-in for Minecraft's AxeItem: a DiggerItem built from a tier, damage and speed.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    /**
     * Using this axe strips no logs here, unlike Minecraft's.
     */
    public AxeItem(Tier tier, float damage, float speed, Properties p) { super(damage, speed, tier, p); }
}
