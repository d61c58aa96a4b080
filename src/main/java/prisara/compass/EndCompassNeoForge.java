/*
 * Registers the compass item with NeoForge and lists it in the Tools and Utilities creative tab.
 * The item is declared on a deferred register, which is attached to the mod event bus in the
 * constructor. Only after that attachment does the holder resolve, so the tab listener can read
 * the item from it.
 */
package prisara.compass;

import prisara.compass.item.EndGatewayCompassItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(EndCompass.MOD_ID)
public class EndCompassNeoForge {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, EndCompass.MOD_ID);
	/**
	 * The item is constructed lazily inside the supplier, and `setId` gives it the same key as
	 * `END_COMPASS_KEY`.
	 */
	public static final DeferredHolder<Item, EndGatewayCompassItem> END_COMPASS = ITEMS.register("end_compass",
			() -> new EndGatewayCompassItem(
					new Item.Properties().setId(EndCompass.END_COMPASS_KEY).stacksTo(64)
			)
	);

	public EndCompassNeoForge(IEventBus modEventBus) {
		// Without this step no entries of `ITEMS` are registered, and `END_COMPASS.get()` fails
		// when it is called later.
		ITEMS.register(modEventBus);
		modEventBus.addListener(this::addCreativeTab);

		EndCompass.init();
	}

	private void addCreativeTab(BuildCreativeModeTabContentsEvent event) {
		// The event fires once for each tab, so this filter adds the compass to one tab only.
		if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			event.accept(END_COMPASS.get());
		}
	}
}
