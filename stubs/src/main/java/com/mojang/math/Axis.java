// Stand-in for Mojang's Axis: rotation axes giving JOML quaternions.
package com.mojang.math;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public interface Axis {
    /**
     * Only XP and YP here; Mojang's Axis also has XN, YN, ZN, ZP.
     */
    Axis f_252529_ = a(1, 0, 0); // XP
    Axis f_252436_ = a(0, 1, 0); // YP

    Quaternionf m_252961_(float radians); // rotation

    default Quaternionf m_252977_(float degrees) { // rotationDegrees
        return m_252961_((float) Math.toRadians(degrees));
    }

    private static Axis a(float x, float y, float z) {
        Vector3f v = new Vector3f(x, y, z);
        return r -> new Quaternionf().rotationAxis(r, v);
    }
}
