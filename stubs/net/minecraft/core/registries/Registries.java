// Stand-in for the game's Registries.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;

public final class Registries {
	public static final ResourceKey<?> ITEM = new ResourceKey<>("minecraft:item");
}
