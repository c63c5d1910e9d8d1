// Stand-in for Minecraft's BooleanProperty: values true and false.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class BooleanProperty extends Property<Boolean> {
    protected BooleanProperty(String name) { super(name, Boolean.class, List.of(true, false)); }
    public static BooleanProperty m_61465_(String name) { return new BooleanProperty(name); } // create
    @Override public String m_6940_(Boolean v) { return v.toString(); }
}
