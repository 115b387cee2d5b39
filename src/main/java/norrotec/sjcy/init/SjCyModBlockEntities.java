/*
 * Registers block entity types under the "sj_cy" namespace for three of the blocks in
 * SjCyModBlocks, then exposes their item handling, and for the obelisk its energy storage, as
 * capabilities. Each holder is filled lazily by REGISTRY. The .get() calls in registerCapabilities
 * therefore rely on those types already existing when that event fires.
 */
package norrotec.sjcy.init;

import norrotec.sjcy.block.entity.AgesPortalBlockEntity;
import norrotec.sjcy.block.entity.DeepDiverAssemblyTableBlockEntity;
import norrotec.sjcy.block.entity.SteelspireObeliskBlockEntity;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper;

@EventBusSubscriber
public class SjCyModBlockEntities {
	/**
	 * Declared before the holders because static fields initialize in textual order, and the
	 * register helper reads REGISTRY during that initialization.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "sj_cy");
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AgesPortalBlockEntity>> AGES_PORTAL = register("ages_portal", SjCyModBlocks.AGES_PORTAL, AgesPortalBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SteelspireObeliskBlockEntity>> STEELSPIRE_OBELISK = register("steelspire_obelisk", SjCyModBlocks.STEELSPIRE_OBELISK, SteelspireObeliskBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DeepDiverAssemblyTableBlockEntity>> DEEP_DIVER_ASSEMBLY_TABLE = register("deep_diver_assembly_table", SjCyModBlocks.DEEP_DIVER_ASSEMBLY_TABLE, DeepDiverAssemblyTableBlockEntity::new);

	/**
	 * The supplier delays block.get() until registration time, and the resulting type accepts just
	 * that one block; the ages portal core gets no block entity type here.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Each item capability wraps the block entity as a WorldlyContainer for the queried side.
		// The cast throws at query time if a block entity does not implement that interface.
		event.registerBlockEntity(Capabilities.Item.BLOCK, AGES_PORTAL.get(), (blockEntity, side) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, (Direction) side));
		event.registerBlockEntity(Capabilities.Item.BLOCK, STEELSPIRE_OBELISK.get(), (blockEntity, side) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, (Direction) side));
		// The obelisk also answers energy queries with whatever its block entity's
		// getEnergyStorage returns, whichever side is asked.
		event.registerBlockEntity(Capabilities.Energy.BLOCK, STEELSPIRE_OBELISK.get(), (blockEntity, side) -> blockEntity.getEnergyStorage());
		event.registerBlockEntity(Capabilities.Item.BLOCK, DEEP_DIVER_ASSEMBLY_TABLE.get(),
				(blockEntity, side) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, (Direction) side));
	}
}
