/*
 * Boots the mod outside the game: it builds EndCompassNeoForge on a shared bus, posts
 * RegisterEvent before the first END_COMPASS.get() call, and prints what listeners add to Tools &
 * Utilities. main then carries one compass stack through three levels, so each run starts from the
 * component the previous run left on it.
 */
package prisara.compass.example;

import prisara.compass.EndCompassNeoForge;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.LodestoneTracker;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.TheEndGatewayBlockEntity;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

// The host: starts the mod and ticks the compass.
public class EndCompassExample {
	/**
	 * Shared with the tests, which post more events on it after main has run.
	 */
	public static final IEventBus BUS = BusBuilder.builder().build();

	public static void main(String[] args) {
		new EndCompassNeoForge(BUS);
		BUS.post(new RegisterEvent());
		System.out.println("Tools & Utilities: " + BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)).entries);
		ItemStack compass = new ItemStack(EndCompassNeoForge.END_COMPASS.get());
		System.out.println("End, gateway near: " + carry(compass, end(new BlockPos(40, 70, -30)), BlockPos.ZERO, 20));
		System.out.println("End, none near: " + carry(compass, end(), BlockPos.ZERO, 20));
		System.out.println("Overworld: " + carry(compass, new ServerLevel(Level.OVERWORLD), BlockPos.ZERO, 20));
	}

	public static ServerLevel end(BlockPos... gateways) {
		ServerLevel end = new ServerLevel(Level.END);
		for (BlockPos gateway : gateways) {
			end.setBlockEntity(new TheEndGatewayBlockEntity(gateway));
		}
		return end;
	}

	/**
	 * Ticks a new entity from tickCount 1 up to ticks, with one inventoryTick call per count and
	 * no slot, and returns null if no tracker was set.
	 */
	public static LodestoneTracker carry(ItemStack compass, ServerLevel level, BlockPos pos, int ticks) {
		Entity entity = new Entity(pos);
		while (entity.tickCount < ticks) {
			entity.tickCount++;
			EndCompassNeoForge.END_COMPASS.get().inventoryTick(compass, level, entity, null);
		}
		return compass.get(DataComponents.LODESTONE_TRACKER);
	}
}
