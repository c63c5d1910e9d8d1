// Stand-in for Minecraft's MobCategory: spawn groups.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, AMBIENT, MISC }
