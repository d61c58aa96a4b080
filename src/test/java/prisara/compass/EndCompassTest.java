/*
 * Checks the mod through the example host: the static block runs main once, so the item is
 * registered and the listeners are on the bus before any test. aim carries a fresh compass at y 64
 * for 20 ticks and returns the target of a tracker that is not lodestone-tracked.
 */
package prisara.compass;

import static org.junit.jupiter.api.Assertions.*;
import static prisara.compass.EndCompassNeoForge.END_COMPASS;
import static prisara.compass.example.EndCompassExample.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

class EndCompassTest {
	static {
		// main never reads its arguments, so null is fine.
		main(null);
	}

	static BlockPos aim(ServerLevel end, int x, int z) {
		var tracker = carry(new ItemStack(END_COMPASS.get()), end, new BlockPos(x, 64, z), 20);
		assertFalse(tracker.tracked());
		return tracker.target().get().pos();
	}

	@Test
	void registersForToolsTabOnly() {
		assertEquals(EndCompass.END_COMPASS_KEY, END_COMPASS.getKey());
		assertEquals(List.of(END_COMPASS.get()), BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)).entries);
		assertEquals(List.of(), BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT)).entries);
	}

	@Test
	void aimsAtNearestGatewayWithin16ChunksElseRing() {
		ServerLevel end = end(new BlockPos(120, 70, 600), new BlockPos(630, 70, 600), new BlockPos(180, 70, -250));
		end.setBlockEntity(new BlockEntity(BlockPos.ZERO));
		// From x 370 (chunk 23), the gateways at x 120 and 630 both lie 16 chunks away; 120 is 250
		// blocks off in x against 260, so it wins.
		assertEquals(new BlockPos(120, 70, 600), aim(end, 370, 600));
		// The gateway at z -250 is in chunk z -16, 17 chunks from chunk z 1, so no gateway is in
		// range here.
		assertEquals(new BlockPos(91, 75, 29), aim(end, 91, 29));
		assertEquals(new BlockPos(-92, 75, -30), aim(end, -92, -30));
	}

	@Test
	void refreshesEvery20TicksAndClearsOutsideEnd() {
		ItemStack compass = new ItemStack(END_COMPASS.get());
		assertNull(carry(compass, end(), BlockPos.ZERO, 19));
		carry(compass, end(), BlockPos.ZERO, 20);
		assertNull(carry(compass, new ServerLevel(Level.OVERWORLD), BlockPos.ZERO, 20));
	}
}
