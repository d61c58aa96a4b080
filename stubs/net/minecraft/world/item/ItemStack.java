// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemStack {
	private final Map<Class<?>, Object> components = new HashMap<>();

	/**
	 * Item dropped; game stacks keep it.
	 */
	public ItemStack(Item item) {
	}

	public <T> T get(Class<T> type) {
		return type.cast(components.get(type));
	}

	public <T> void set(Class<T> type, T value) {
		components.compute(type, (key, old) -> value);
	}
}
