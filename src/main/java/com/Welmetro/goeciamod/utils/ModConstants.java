/*
 * Holds one shared constant, DEATH_PENALTY, fixed at 1.
 */
package com.Welmetro.goeciamod.utils;

public class ModConstants {
    public static final int DEATH_PENALTY = 1;
}
