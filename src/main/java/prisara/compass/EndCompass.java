/*
 * Shared constants for the mod: its id, a logger, and the registry key that identifies the compass
 * item. `init` only logs a startup message.
 */
package prisara.compass;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EndCompass {
	public static final String MOD_ID = "end_compass";
	public static final Logger LOGGER = LoggerFactory.getLogger("End Compass");

	public static final Identifier END_COMPASS_ID = Identifier.fromNamespaceAndPath(MOD_ID, "end_compass");
	/**
	 * Built from the same path as the registry name used when the item is registered, so the
	 * item's properties and its registry entry refer to one key.
	 */
	public static final ResourceKey<Item> END_COMPASS_KEY = ResourceKey.create(Registries.ITEM, END_COMPASS_ID);

	public static void init() {
		LOGGER.info("End Compass initialized");
	}
}
