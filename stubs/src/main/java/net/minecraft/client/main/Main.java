// Stand-in for Minecraft's net.minecraft.client.main.Main: the host. Loads the mod as NeoForge does, starts the server with the
// overworld and one player plus the client, runs the ticks asked for, prints what the mod registered. Tests boot the same host
// and act as the player through the input methods below.
package net.minecraft.client.main;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterSpecialModelRendererEvent;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {
	public static String modId;
	public static final Map<ResourceKey<CreativeModeTab>, BuildCreativeModeTabContentsEvent> TABS = new LinkedHashMap<>();
	private static MinecraftServer server;
	private static ServerPlayer player;

	public static void main(String[] args) throws Exception {
		boot();
		// The first argument, if given, is the tick count (default 20), unlike Minecraft's Main,
		// which parses named launch options.
		tick(args.length > 0 ? Integer.parseInt(args[0]) : 20);
		System.out.println("Loaded mod " + modId + ", ran " + server.overworld().getGameTime() + " ticks");
		BuiltInRegistries.REGISTRIES.forEach((key, registry) -> {
			List<Identifier> ids = registry.entries.keySet().stream().filter(id -> id.getNamespace().equals(modId)).toList();
			if (!ids.isEmpty())
				System.out.println(key.identifier().getPath() + ": " + ids.size() + " " + ids);
		});
		TABS.forEach((tab, event) -> System.out.println("tab " + tab.identifier().getPath() + ": " + event.getEntries().size()));
	}

	public static synchronized MinecraftServer boot() throws Exception {
		if (server != null)
			return server;
		// Only the first modId in the toml is loaded here, while NeoForge loads every mod the file
		// declares.
		try (InputStream toml = Main.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
			Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.readAllBytes(), StandardCharsets.UTF_8));
			if (!matcher.find())
				throw new IllegalStateException("neoforge.mods.toml names no modId");
			modId = matcher.group(1);
		}
		IEventBus bus = NeoForge.EVENT_BUS;
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
			ClassInfo modClass = scan.getClassesWithAnnotation(Mod.class).stream().filter(c -> modId.equals(c.getAnnotationInfo(Mod.class).getParameterValues().getValue("value"))).findFirst()
					.orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
			modClass.loadClass().getConstructor(IEventBus.class).newInstance(bus);
			for (ClassInfo subscriber : scan.getClassesWithAnnotation(EventBusSubscriber.class))
				bus.register(subscriber.loadClass());
		}
		for (ResourceKey<?> key : List.of(Registries.SOUND_EVENT, Registries.MOB_EFFECT, Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.MENU,
				Registries.CREATIVE_MODE_TAB, NeoForgeRegistries.Keys.ATTACHMENT_TYPES))
			bus.post(new RegisterEvent(key));
		bus.post(new EntityAttributeCreationEvent());
		bus.post(new RegisterSpawnPlacementsEvent());
		bus.post(new RegisterCapabilitiesEvent());
		bus.post(new FMLCommonSetupEvent());
		bus.post(new RegisterPayloadHandlersEvent());
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.SPAWN_EGGS, CreativeModeTabs.FOOD_AND_DRINKS, CreativeModeTabs.TOOLS_AND_UTILITIES))
			TABS.put(tab, bus.post(new BuildCreativeModeTabContentsEvent(tab)));
		bus.post(new EntityRenderersEvent.RegisterRenderers());
		bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		bus.post(new RegisterRenderStateModifiersEvent());
		bus.post(new RegisterSpecialModelRendererEvent());
		bus.post(new RegisterMenuScreensEvent());
		MinecraftServer started = new MinecraftServer(Files.createTempDirectory("sj_cy-world"));
		player = new ServerPlayer(started.overworld(), UUID.randomUUID());
		player.setPos(0.5, 64, 0.5);
		started.overworld().addFreshEntity(player);
		started.getPlayerList().getPlayers().add(player);
		new Minecraft(started, player);
		return server = started;
	}

	public static ServerPlayer player() {
		return player;
	}

	/**
	 * Server and client tick in turn on the calling thread, unlike Minecraft, where the integrated
	 * server runs on its own thread.
	 */
	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			NetworkRegistry.deliver();
			server.tickServer();
			NetworkRegistry.deliver();
			Minecraft.getInstance().tick();
			NetworkRegistry.deliver();
		}
	}

	public static void useItem(InteractionHand hand) {
		use(Minecraft.getInstance().player, hand);
		use(player, hand);
		NetworkRegistry.deliver();
	}

	private static void use(Player user, InteractionHand hand) {
		ItemStack stack = user.getItemInHand(hand);
		if (!stack.isEmpty() && !user.getCooldowns().isOnCooldown(stack))
			stack.getItem().use(user.level(), user, hand);
	}

	public static void useBlock(BlockPos pos) {
		Level level = player.level();
		BlockState state = level.getBlockState(pos);
		ItemStack stack = player.getMainHandItem();
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, false);
		if (state.getBlock().useItemOn(stack, state, level, pos, player, InteractionHand.MAIN_HAND, hit) == InteractionResult.PASS
				&& state.getBlock().useWithoutItem(state, level, pos, player, hit) == InteractionResult.PASS && !stack.isEmpty())
			stack.getItem().useOn(new UseOnContext(level, stack, pos, Direction.UP));
		NetworkRegistry.deliver();
	}

	public static void quickMove(int index) {
		AbstractContainerMenu menu = player.containerMenu;
		menu.quickMoveStack(player, index);
		menu.broadcastChanges();
		NetworkRegistry.deliver();
	}
}
