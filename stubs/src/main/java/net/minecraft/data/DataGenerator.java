// Stand-in for Minecraft's DataGenerator: the datagen run the providers are built for (nothing is generated).
package net.minecraft.data;

public class DataGenerator {
}
