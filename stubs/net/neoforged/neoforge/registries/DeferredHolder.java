// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.Objects;

import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> {
	private final ResourceKey<R> key;
	T value;

	DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	public ResourceKey<R> getKey() {
		return key;
	}

	/**
	 * Never looks up the registry, unlike NeoForge.
	 */
	public T get() {
		return Objects.requireNonNull(value, () -> "Not registered: " + key);
	}
}
