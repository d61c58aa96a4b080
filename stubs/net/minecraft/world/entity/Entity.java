// Stand-in for the game's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;

public class Entity {
	public int tickCount;
	/**
	 * Fixed here; game entities move.
	 */
	private final BlockPos position;

	public Entity(BlockPos position) {
		this.position = position;
	}

	public BlockPos blockPosition() {
		return position;
	}
}
