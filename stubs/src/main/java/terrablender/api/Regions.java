// Stand-in for TerraBlender's Regions: the registered regions, in order.
package terrablender.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Regions {
    private static final List<Region> REGIONS = new CopyOnWriteArrayList<>();

    public static void register(Region region) { REGIONS.add(region); }

    public static List<Region> get(RegionType type) { return REGIONS.stream().filter(r -> r.getType() == type).toList(); }
}
