// Stand-in for Forge's FMLCommonSetupEvent: mod-bus setup event fired by the stand-in loader.
package net.minecraftforge.fml.event.lifecycle;

import java.util.List;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
    public FMLCommonSetupEvent(List<Runnable> work) { super(work); }
}
