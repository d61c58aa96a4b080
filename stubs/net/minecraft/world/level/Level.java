// Stand-in for the game's Level.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public class Level {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>("minecraft:overworld");
	public static final ResourceKey<Level> END = new ResourceKey<>("minecraft:the_end");
}
