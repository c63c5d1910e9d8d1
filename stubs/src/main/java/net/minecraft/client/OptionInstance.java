// Stand-in for Minecraft's OptionInstance: one settable option value.
package net.minecraft.client;

public class OptionInstance<T> {
    public T value;

    public OptionInstance(T value) {
        this.value = value;
    }

    public T m_231551_() { // get
        return value;
    }
}
