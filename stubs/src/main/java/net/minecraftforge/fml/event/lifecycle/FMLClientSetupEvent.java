// Stand-in for Forge's FMLClientSetupEvent: mod-bus setup event fired by the stand-in loader.
package net.minecraftforge.fml.event.lifecycle;

import java.util.List;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
    public FMLClientSetupEvent(List<Runnable> work) { super(work); }
}
