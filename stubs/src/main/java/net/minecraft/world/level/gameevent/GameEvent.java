// Stand-in for Minecraft's GameEvent: named vibration events; the level records the ones fired.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_157792_ = new GameEvent("block_change"), f_157797_ = new GameEvent("block_place"), f_157810_ = new GameEvent("entity_place");
    private final String name;

    public GameEvent(String name) { this.name = name; }

    @Override public String toString() { return "GameEvent[" + name + "]"; }
}
