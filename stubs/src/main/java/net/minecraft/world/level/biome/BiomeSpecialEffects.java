// Stand-in for Minecraft's BiomeSpecialEffects: colours, mood and music of a biome, as set.
package net.minecraft.world.level.biome;

import javax.annotation.Nullable;
import net.minecraft.sounds.Music;

public record BiomeSpecialEffects(int fogColor, int waterColor, int waterFogColor, int skyColor,
                                  @Nullable AmbientMoodSettings ambientMood, @Nullable Music music) {
    public static class Builder {
        private int fog, water, waterFog, sky;
        private AmbientMoodSettings mood;
        private Music music;

        public Builder m_48019_(int c) { fog = c; return this; } // fogColor
        public Builder m_48034_(int c) { water = c; return this; } // waterColor
        public Builder m_48037_(int c) { waterFog = c; return this; } // waterFogColor
        public Builder m_48040_(int c) { sky = c; return this; } // skyColor
        public Builder m_48027_(AmbientMoodSettings m) { mood = m; return this; } // ambientMoodSound
        public Builder m_48021_(@Nullable Music m) { music = m; return this; } // backgroundMusic
        /**
         * Unset colours give 0, where the game's builder throws IllegalStateException for missing
         * fog, water, water-fog or sky colour.
         */
        public BiomeSpecialEffects m_48018_() { return new BiomeSpecialEffects(fog, water, waterFog, sky, mood, music); } // build
    }
}
