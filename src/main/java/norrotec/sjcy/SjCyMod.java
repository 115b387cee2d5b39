/*
 * Mod entry point that wires the registries, the network messages and a delayed-work queue. The
 * constructor registers the instance on the game event bus so that tick receives server ticks. It
 * also adds registerNetworking as a mod-bus listener and attaches each deferred registry to the
 * mod bus. Network messages are collected in MESSAGES through addNetworkMessage, and must be added
 * before registerNetworking hands them to the registrar and closes the map. queueServerWork stores
 * an action with a countdown; tick lowers every countdown once per server tick and runs the
 * actions that reach zero.
 */
package norrotec.sjcy;

import norrotec.sjcy.init.SjCyModBlockEntities;
import norrotec.sjcy.init.SjCyModBlocks;
import norrotec.sjcy.init.SjCyModEntities;
import norrotec.sjcy.init.SjCyModItems;
import norrotec.sjcy.init.SjCyModMenus;
import norrotec.sjcy.init.SjCyModMobEffects;
import norrotec.sjcy.init.SjCyModSounds;
import norrotec.sjcy.init.SjCyModTabs;
import norrotec.sjcy.network.SjCyModVariables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.util.Tuple;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("sj_cy")
public class SjCyMod {
	public static final String MODID = "sj_cy";

	public SjCyMod(IEventBus modEventBus) {
		// Registering this instance on the game bus is what lets the @SubscribeEvent tick method
		// receive ServerTickEvent.Post.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(this::registerNetworking);
		SjCyModSounds.REGISTRY.register(modEventBus);
		SjCyModBlocks.REGISTRY.register(modEventBus);
		SjCyModBlockEntities.REGISTRY.register(modEventBus);
		SjCyModItems.REGISTRY.register(modEventBus);
		SjCyModEntities.REGISTRY.register(modEventBus);
		SjCyModTabs.REGISTRY.register(modEventBus);
		SjCyModVariables.ATTACHMENT_TYPES.register(modEventBus);
		SjCyModMobEffects.REGISTRY.register(modEventBus);
		SjCyModMenus.REGISTRY.register(modEventBus);
	}

	private static boolean networkingRegistered = false;
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		// Messages added after registerNetworking has run would never reach the registrar, so a
		// late call throws instead of being silently ignored.
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// The map's wildcard types cannot be matched to one T, so raw casts are needed to pass
		// each reader and handler together. Every message is registered for both directions.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}

	/**
	 * The concurrent queue lets work be added while tick is iterating without a
	 * ConcurrentModificationException. Each Tuple holds the action and its remaining tick count.
	 */
	private static final Collection<Tuple<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Only a positive count ever reaches exactly zero. For example, a count of 3 runs the action
	 * at the end of the third server tick after queuing.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new Tuple<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<Tuple<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			// Every entry is decremented in place on each tick, whether or not it is due yet.
			work.setB(work.getB() - 1);
			if (work.getB() == 0)
				actions.add(work);
		});
		// Due actions run in queue order only after the whole countdown pass has finished. They
		// are then removed so they are not counted again.
		actions.forEach(e -> e.getA().run());
		workQueue.removeAll(actions);
	}
}
