/*
 * Kinds of life core, each counted separately per player.
 */
package com.Welmetro.goeciamod.lifeCore;

public enum CoreTypes {
    LIFE,
    VIGOR,
    ETERNIUM
}
