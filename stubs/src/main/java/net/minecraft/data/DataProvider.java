// Stand-in for Minecraft's DataProvider: something a datagen run hands its data to.
package net.minecraft.data;

/**
 * Declares no methods, unlike vanilla, which requires run and getName.
 */
public interface DataProvider {
}
