// Stand-in for Minecraft's AdvancementProgress: the criteria a player has obtained for one advancement.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
    private final Advancement advancement;
    public final Set<String> obtained = new HashSet<>();

    public AdvancementProgress(Advancement advancement) { this.advancement = advancement; }

    /**
     * No requirement groups gives true here; Minecraft's isDone gives false.
     */
    public boolean m_8193_() { return advancement.requirements.stream().allMatch(g -> g.stream().anyMatch(obtained::contains)); } // isDone
    public boolean m_8196_(String criterion) { // grantProgress
        return advancement.requirements.stream().anyMatch(g -> g.contains(criterion)) && obtained.add(criterion);
    }
}
