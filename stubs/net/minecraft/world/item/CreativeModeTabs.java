// Stand-in for the game's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public final class CreativeModeTabs {
	public static final ResourceKey<?> TOOLS_AND_UTILITIES = new ResourceKey<>("minecraft:tools_and_utilities");
	public static final ResourceKey<?> COMBAT = new ResourceKey<>("minecraft:combat");
}
