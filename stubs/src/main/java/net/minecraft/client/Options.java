// Stand-in for Minecraft's Options: the few client settings goeciamod reads.
package net.minecraft.client;

import net.minecraft.world.entity.HumanoidArm;

public class Options {
    public boolean f_92062_; // hideGui
    private final OptionInstance<HumanoidArm> mainHand = new OptionInstance<>(HumanoidArm.RIGHT);

    public OptionInstance<HumanoidArm> m_232107_() { // mainHand
        return mainHand;
    }
}
