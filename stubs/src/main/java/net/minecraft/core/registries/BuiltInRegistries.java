// Stand-in for Minecraft's net.minecraft.core.registries.BuiltInRegistries, with the vanilla entries the mod names.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
	public static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new LinkedHashMap<>();
	public static final Registry<SoundEvent> SOUND_EVENT = make(Registries.SOUND_EVENT);
	public static final Registry<Block> BLOCK = make(Registries.BLOCK);
	public static final Registry<EntityType<?>> ENTITY_TYPE = make(Registries.ENTITY_TYPE);
	public static final Registry<Item> ITEM = make(Registries.ITEM);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = make(Registries.BLOCK_ENTITY_TYPE);

	static {
		// Only these few vanilla entries exist here, where Minecraft's registries hold every
		// vanilla block, item, entity type and sound.
		BLOCK.register(Identifier.parse("air"), Blocks.AIR);
		BLOCK.register(Identifier.parse("water"), Blocks.WATER);
		BLOCK.register(Identifier.parse("lava"), Blocks.LAVA);
		ITEM.register(Identifier.parse("air"), Items.AIR);
		ENTITY_TYPE.register(Identifier.parse("player"), EntityType.PLAYER);
		ENTITY_TYPE.register(Identifier.parse("experience_orb"), EntityType.EXPERIENCE_ORB);
		SOUND_EVENT.register(Identifier.parse("entity.elder_guardian.curse"), SoundEvent.createVariableRangeEvent(Identifier.parse("entity.elder_guardian.curse")));
	}

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> make(ResourceKey<? extends Registry<T>> key) {
		return (Registry<T>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>(key));
	}
}
