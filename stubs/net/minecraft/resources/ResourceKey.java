// Stand-in for the game's ResourceKey.
package net.minecraft.resources;

public record ResourceKey<T>(String location) {
	public static <T> ResourceKey<T> create(ResourceKey<?> registry, Identifier location) {
		// Ignores the registry; the game's keys also hold it.
		return new ResourceKey<>(location.namespace() + ":" + location.path());
	}
}
