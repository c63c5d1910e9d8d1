/*
 * Six boss kinds; GoetiaBossEntity's switches cover all but DemonKnight and DemonMarquise.
 */
package com.Welmetro.goeciamod.entity.monster.bosses;

public enum DemonBossTypes{
    DemonKing,

    DemonEarl,

    DemonPrince,

    DemonKnight,

    DemonDuke,

    DemonMarquise
}
