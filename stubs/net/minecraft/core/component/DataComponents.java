// Stand-in for the game's DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.component.LodestoneTracker;

public final class DataComponents {
	public static final Class<LodestoneTracker> LODESTONE_TRACKER = LodestoneTracker.class;
}
