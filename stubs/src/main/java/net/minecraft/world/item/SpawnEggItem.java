// Stand-in for Minecraft's net.minecraft.world.item.SpawnEggItem: spawns its entity beside the clicked face.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
	public SpawnEggItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		// Unlike Minecraft, clicking a spawner does not set its mob.
		if (context.level() instanceof ServerLevel level && spawnEgg.spawn(level, context.getClickedPos().relative(context.getClickedFace()), EntitySpawnReason.SPAWN_ITEM_USE) != null)
			context.itemStack().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
