/*
 * Compass item that, while in an entity's inventory in the End, points its lodestone tracker at
 * the nearest End gateway. It first scans loaded chunks near the holder for gateway block
 * entities. If none is found, it falls back to the nearest of twenty computed positions on a ring
 * around the origin. Outside the End it removes the tracker. The stack's lodestone tracker
 * component is the only state it writes.
 */
package prisara.compass.item;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.LodestoneTracker;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.TheEndGatewayBlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;

public class EndGatewayCompassItem extends Item {
	private static final int GATEWAY_RING_RADIUS = 96;
	private static final int GATEWAY_COUNT = 20;
	private static final int GATEWAY_Y = 75;

	private static final int UPDATE_INTERVAL_TICKS = 20;
	private static final int SEARCH_RADIUS_CHUNKS = 16;

	public EndGatewayCompassItem(Properties properties) {
		super(properties);
	}

	@Override
	public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
		super.inventoryTick(stack, level, entity, slot);

		// Runs once every 20 ticks of the holder; for example, tickCount 40 runs and tickCount 41
		// returns.
		if (entity.tickCount % UPDATE_INTERVAL_TICKS != 0) {
			return;
		}

		if (level.dimension() != Level.END) {
			clearTracker(stack);
			return;
		}

		setTrackerTarget(stack, level, findNearestGatewayTarget(level, entity.blockPosition()));
	}

	/**
	 * The ring fallback always yields a position, so `setTrackerTarget` always receives a non-null
	 * target.
	 */
	private static BlockPos findNearestGatewayTarget(ServerLevel level, BlockPos currentPos) {
		BlockPos nearestExistingGateway = findNearestExistingGateway(level, currentPos);
		if (nearestExistingGateway != null) {
			return nearestExistingGateway;
		}

		return findNearestRingGatewayPosition(currentPos);
	}

	private static BlockPos findNearestExistingGateway(ServerLevel level, BlockPos currentPos) {
		// An arithmetic shift by 4 floors the block coordinate to a chunk coordinate: x=37 gives
		// chunk 2, and x=-1 gives chunk -1.
		int centerChunkX = currentPos.getX() >> 4;
		int centerChunkZ = currentPos.getZ() >> 4;

		double closestDistanceSquared = Double.MAX_VALUE;
		BlockPos closest = null;

		// Only scan chunks that are already loaded.
		for (int chunkX = centerChunkX - SEARCH_RADIUS_CHUNKS; chunkX <= centerChunkX + SEARCH_RADIUS_CHUNKS; chunkX++) {
			// Covers a 33 by 33 square of chunks, up to 1089 chunks. The nearest gateway is chosen
			// by block distance, not by chunk order.
			for (int chunkZ = centerChunkZ - SEARCH_RADIUS_CHUNKS; chunkZ <= centerChunkZ + SEARCH_RADIUS_CHUNKS; chunkZ++) {
				if (!level.getChunkSource().hasChunk(chunkX, chunkZ)) {
					continue;
				}

				LevelChunk chunk = level.getChunkSource().getChunkNow(chunkX, chunkZ);
				if (chunk == null) {
					continue;
				}

				for (BlockEntity blockEntity : chunk.getBlockEntities().values()) {
					if (!(blockEntity instanceof TheEndGatewayBlockEntity)) {
						continue;
					}

					BlockPos pos = blockEntity.getBlockPos();
					double distanceSquared = pos.distSqr(currentPos);
					// Strict comparison keeps the first gateway found when two are equally
					// distant.
					if (distanceSquared < closestDistanceSquared) {
						closestDistanceSquared = distanceSquared;
						closest = pos;
					}
				}
			}
		}

		// Null means no gateway exists in the scanned chunks, which triggers the ring fallback.
		return closest;
	}

	private static BlockPos findNearestRingGatewayPosition(BlockPos currentPos) {
		BlockPos closest = null;
		double closestDistanceSquared = Double.MAX_VALUE;

		for (int index = 0; index < GATEWAY_COUNT; index++) {
			// Steps of 2π/20, or 18°. Index 0 gives (96, 75, 0). At index 5 the cosine is a tiny
			// positive number that floors to 0, giving (0, 75, 96).
			double angle = (2.0D * Math.PI / GATEWAY_COUNT) * index;

			int x = (int) Math.floor(GATEWAY_RING_RADIUS * Math.cos(angle));
			int z = (int) Math.floor(GATEWAY_RING_RADIUS * Math.sin(angle));

			BlockPos candidate = new BlockPos(x, GATEWAY_Y, z);
			double distanceSquared = candidate.distSqr(currentPos);
			if (distanceSquared < closestDistanceSquared) {
				closestDistanceSquared = distanceSquared;
				closest = candidate;
			}
		}

		return closest == null ? BlockPos.ZERO : closest;
	}

	private static void setTrackerTarget(ItemStack stack, ServerLevel level, BlockPos targetPos) {
		GlobalPos globalPos = GlobalPos.of(level.dimension(), targetPos);
		LodestoneTracker current = stack.get(DataComponents.LODESTONE_TRACKER);
		// Writes only when the target changes, so the stack is not rewritten every second while
		// the holder stands still.
		if (current != null && current.target().isPresent() && current.target().get().equals(globalPos)) {
			return;
		}

		// Tracked is false, so the target does not depend on a lodestone block being present
		// there.
		stack.set(DataComponents.LODESTONE_TRACKER, new LodestoneTracker(Optional.of(globalPos), false));
	}

	private static void clearTracker(ItemStack stack) {
		// Setting null removes the component; the check skips the write when there is nothing to
		// remove.
		if (stack.get(DataComponents.LODESTONE_TRACKER) != null) {
			stack.set(DataComponents.LODESTONE_TRACKER, null);
		}
	}
}
