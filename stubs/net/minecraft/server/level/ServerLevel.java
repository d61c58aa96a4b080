// Stand-in for the game's ServerLevel.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;

public class ServerLevel {
	private final ResourceKey<Level> dimension;
	private final Map<List<Integer>, LevelChunk> loaded = new HashMap<>();

	public ServerLevel(ResourceKey<Level> dimension) {
		this.dimension = dimension;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public ServerLevel getChunkSource() {
		// Returns the level itself, where the game returns its separate chunk cache.
		return this;
	}

	public boolean hasChunk(int x, int z) {
		return loaded.containsKey(List.of(x, z));
	}

	public LevelChunk getChunkNow(int x, int z) {
		return loaded.get(List.of(x, z));
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		BlockPos pos = blockEntity.getBlockPos();
		loaded.computeIfAbsent(List.of(pos.getX() >> 4, pos.getZ() >> 4), key -> new LevelChunk()).getBlockEntities().put(pos, blockEntity);
	}
}
