// Stand-in for Minecraft's EnumProperty: a chosen set of enum constants, named by their serialized names.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.List;
import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
    protected EnumProperty(String name, Class<T> clazz, List<T> values) { super(name, clazz, values); }
    @SafeVarargs
    public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> m_61598_(String name, Class<T> clazz, T... values) { // create
        return new EnumProperty<>(name, clazz, Arrays.asList(values.length == 0 ? clazz.getEnumConstants() : values));
    }
    @Override public String m_6940_(T v) { return v.m_7912_(); }
}
