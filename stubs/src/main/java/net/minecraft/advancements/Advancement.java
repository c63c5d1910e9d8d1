// Stand-in for Minecraft's Advancement: an id and its requirement groups of criterion names.
package net.minecraft.advancements;

import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class Advancement {
    private final ResourceLocation id;
    final List<List<String>> requirements; // done when each group has one obtained criterion

    public Advancement(ResourceLocation id, List<List<String>> requirements) { this.id = id; this.requirements = requirements; }

    @Override public String toString() { return "Advancement[" + id + "]"; }
}
