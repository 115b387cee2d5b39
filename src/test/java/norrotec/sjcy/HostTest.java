package norrotec.sjcy;

import static org.junit.jupiter.api.Assertions.fail;

import norrotec.sjcy.network.SjCyModVariables;

import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.BeforeAll;

/** Boots the host once per test class (each class runs in its own JVM) and acts as its one player. */
abstract class HostTest {
	/**
	 * State here is static and boot runs once, so whatever one test leaves in the world or on the
	 * player carries into the next test.
	 */
	static MinecraftServer server;
	static ServerPlayer player;
	static ServerLevel level;

	@BeforeAll
	static void boot() throws Exception {
		server = Main.boot();
		player = Main.player();
		level = server.overworld();
	}

	static LocalPlayer client() {
		return Minecraft.getInstance().player;
	}

	static SjCyModVariables.PlayerVariables vars() {
		return player.getData(SjCyModVariables.PLAYER_VARIABLES);
	}

	/** Puts a stack into an inventory slot of the server player, then ticks once so the client sees it too. */
	static ItemStack give(int slot, ItemLike item, int count) {
		ItemStack stack = new ItemStack(item, count);
		player.getInventory().setItem(slot, stack);
		Main.tick(1);
		return stack;
	}

	static void place(BlockPos pos, DeferredHolder<Block, Block> block) {
		level.setBlock(pos, block.get().defaultBlockState(), 3);
	}

	/**
	 * Fills a column upward from from, inclusive; a height of 0 or less places nothing.
	 */
	static void water(BlockPos from, int height) {
		for (int y = 0; y < height; y++)
			level.setBlock(new BlockPos(from.getX(), from.getY() + y, from.getZ()), Blocks.WATER.defaultBlockState(), 3);
	}

	/** Ticks until the condition holds, failing after the given bound. */
	static void tickUntil(BooleanSupplier condition, int bound) {
		// The condition is checked before each tick, so one that already holds costs no tick, and
		// at most bound ticks run.
		for (int i = 0; i < bound; i++) {
			if (condition.getAsBoolean())
				return;
			Main.tick(1);
		}
		// Checked once more after the last tick, so a condition first reached on tick bound still
		// passes.
		if (!condition.getAsBoolean())
			fail("not reached within " + bound + " ticks");
	}
}
