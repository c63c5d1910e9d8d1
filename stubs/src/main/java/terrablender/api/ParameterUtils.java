// Stand-in for TerraBlender's ParameterUtils: named climate ranges and a builder of their cross product.
package terrablender.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.world.level.biome.Climate;

/**
 * Only part of TerraBlender's constants exist here, for example no HOT temperature and only five
 * erosion levels, so code naming the others won't compile against this stub.
 */
public class ParameterUtils {
    public enum Temperature {
        ICY(-1.0F, -0.45F), COOL(-0.45F, -0.15F), NEUTRAL(-0.15F, 0.2F), WARM(0.2F, 0.55F);

        private final Climate.Parameter parameter;
        Temperature(float min, float max) { parameter = Climate.Parameter.m_186822_(min, max); }
        public Climate.Parameter parameter() { return parameter; }
    }

    public enum Humidity {
        ARID(-1.0F, -0.35F), DRY(-0.35F, -0.1F), NEUTRAL(-0.1F, 0.1F), WET(0.1F, 0.3F), HUMID(0.3F, 1.0F);

        private final Climate.Parameter parameter;
        Humidity(float min, float max) { parameter = Climate.Parameter.m_186822_(min, max); }
        public Climate.Parameter parameter() { return parameter; }
    }

    public enum Continentalness {
        COAST(-0.19F, -0.11F), NEAR_INLAND(-0.11F, 0.03F), MID_INLAND(0.03F, 0.3F), FAR_INLAND(0.3F, 1.0F);

        private final Climate.Parameter parameter;
        Continentalness(float min, float max) { parameter = Climate.Parameter.m_186822_(min, max); }
        public Climate.Parameter parameter() { return parameter; }

        public static Climate.Parameter span(Continentalness min, Continentalness max) { return new Climate.Parameter(min.parameter.min(), max.parameter.max()); }
    }

    public enum Erosion {
        EROSION_0(-1.0F, -0.78F), EROSION_1(-0.78F, -0.375F), EROSION_2(-0.375F, -0.2225F), EROSION_3(-0.2225F, 0.05F), EROSION_4(0.05F, 0.45F);

        private final Climate.Parameter parameter;
        Erosion(float min, float max) { parameter = Climate.Parameter.m_186822_(min, max); }
        public Climate.Parameter parameter() { return parameter; }
    }

    public enum Depth {
        SURFACE(0.0F, 0.0F), FLOOR(1.0F, 1.0F);

        private final Climate.Parameter parameter;
        Depth(float min, float max) { parameter = Climate.Parameter.m_186822_(min, max); }
        public Climate.Parameter parameter() { return parameter; }
    }

    public enum Weirdness {
        LOW_SLICE_NORMAL_DESCENDING(-0.26666668F, -0.05F), LOW_SLICE_VARIANT_ASCENDING(0.05F, 0.26666668F),
        MID_SLICE_VARIANT_ASCENDING(0.26666668F, 0.4F), PEAK_VARIANT(0.56666666F, 0.7666667F),
        HIGH_SLICE_VARIANT_DESCENDING(0.7666667F, 0.93333334F), MID_SLICE_VARIANT_DESCENDING(0.93333334F, 1.0F);

        private final Climate.Parameter parameter;
        Weirdness(float min, float max) { parameter = Climate.Parameter.m_186822_(min, max); }
        public Climate.Parameter parameter() { return parameter; }
    }

    public static class ParameterPointListBuilder {
        /**
         * Every dimension starts empty and build() crosses all six, so leaving any one unset gives
         * no points at all, where TerraBlender fills an unset dimension with the full range; for
         * example, 2 temperatures and 1 value for each other dimension give 2 points.
         */
        private List<Climate.Parameter> temperature = List.of(), humidity = List.of(), continentalness = List.of(),
                erosion = List.of(), depth = List.of(), weirdness = List.of();

        public ParameterPointListBuilder temperature(Temperature... v) { temperature = Arrays.stream(v).map(Temperature::parameter).toList(); return this; }
        public ParameterPointListBuilder humidity(Humidity... v) { humidity = Arrays.stream(v).map(Humidity::parameter).toList(); return this; }
        public ParameterPointListBuilder continentalness(Climate.Parameter... v) { continentalness = List.of(v); return this; }
        public ParameterPointListBuilder erosion(Erosion... v) { erosion = Arrays.stream(v).map(Erosion::parameter).toList(); return this; }
        public ParameterPointListBuilder depth(Depth... v) { depth = Arrays.stream(v).map(Depth::parameter).toList(); return this; }
        public ParameterPointListBuilder weirdness(Weirdness... v) { weirdness = Arrays.stream(v).map(Weirdness::parameter).toList(); return this; }

        // every combination of the listed values, offset 0
        public List<Climate.ParameterPoint> build() {
            List<Climate.ParameterPoint> out = new ArrayList<>();
            for (Climate.Parameter t : temperature) for (Climate.Parameter h : humidity) for (Climate.Parameter c : continentalness)
                for (Climate.Parameter e : erosion) for (Climate.Parameter d : depth) for (Climate.Parameter w : weirdness)
                    out.add(new Climate.ParameterPoint(t, h, c, e, d, w, 0L));
            return out;
        }
    }
}
