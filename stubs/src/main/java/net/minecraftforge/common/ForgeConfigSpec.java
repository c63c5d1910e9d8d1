// Stand-in for Forge's ForgeConfigSpec: keyed values with defaults and comments, filled from a TOML file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** Reads each value from the config (default when missing or of the wrong type); returns true if the config was changed. */
    public boolean correct(CommentedConfig config) {
        boolean changed = false;
        for (ConfigValue<?> v : values) {
            Object raw = config.get(v.path);
            if (raw != null && v.def.getClass().isInstance(raw)) {
                v.set(raw);
            } else {
                config.set(v.path, v.def);
                v.set(v.def);
                changed = true;
            }
            if (v.comment != null) config.setComment(v.path, v.comment);
        }
        return changed;
    }

    /** Host side: each value's dotted path and current value, in definition order. */
    public java.util.Map<String, Object> values() {
        java.util.Map<String, Object> m = new java.util.LinkedHashMap<>();
        for (ConfigValue<?> v : values) m.put(String.join(".", v.path), v.get());
        return m;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String name) { path.add(name); return this; }

        public Builder pop() { path.remove(path.size() - 1); return this; }

        public Builder comment(String... lines) { comment = String.join("\n", lines); return this; }

        public BooleanValue define(String name, boolean def) {
            List<String> p = new ArrayList<>(path);
            p.add(name);
            BooleanValue v = new BooleanValue(p, def, comment);
            comment = null;
            values.add(v);
            return v;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }
    }

    public static class ConfigValue<T> {
        final List<String> path;
        final T def;
        final String comment;
        private T value;

        ConfigValue(List<String> path, T def, String comment) {
            this.path = path;
            this.def = def;
            this.comment = comment;
            this.value = def;
        }

        @SuppressWarnings("unchecked")
        void set(Object v) { value = (T) v; }

        /**
         * Before correct runs, this stub gives the default, while Forge's ConfigValue throws when
         * its config is not loaded.
         */
        public T get() { return value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, Boolean def, String comment) { super(path, def, comment); }
    }
}
