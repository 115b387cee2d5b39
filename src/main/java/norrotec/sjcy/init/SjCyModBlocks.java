/*
 * Registers four blocks under "sj_cy", each built by passing the properties the register supplies
 * into the block's constructor reference; SjCyModBlockEntities reads three of these holders to
 * bind block entity types.
 */
package norrotec.sjcy.init;

import norrotec.sjcy.block.AgesPortalBlock;
import norrotec.sjcy.block.AgesPortalCoreBlock;
import norrotec.sjcy.block.DeepDiverAssemblyTableBlock;
import norrotec.sjcy.block.SteelspireObeliskBlock;

import java.util.function.Function;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SjCyModBlocks {
	/**
	 * Must come before the holders, since the register helper uses it while the static fields
	 * initialize.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("sj_cy");
	public static final DeferredBlock<Block> AGES_PORTAL = register("ages_portal", AgesPortalBlock::new);
	public static final DeferredBlock<Block> AGES_PORTAL_CORE = register("ages_portal_core", AgesPortalCoreBlock::new);
	public static final DeferredBlock<Block> STEELSPIRE_OBELISK = register("steelspire_obelisk", SteelspireObeliskBlock::new);
	public static final DeferredBlock<Block> DEEP_DIVER_ASSEMBLY_TABLE = register("deep_diver_assembly_table", DeepDiverAssemblyTableBlock::new);

	/**
	 * Keeps each declaration down to an id and a constructor; registerBlock creates the block
	 * lazily, when the block registry fires.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		return REGISTRY.registerBlock(name, supplier);
	}
}
