// Stand-in for GeckoLib's entry point: nothing needs starting here.
package software.bernie.geckolib;

public class GeckoLib {
    /**
     * Empty here, unlike GeckoLib's.
     */
    public static void initialize() {
    }
}
