/*
 * Registers ten hostile entity types under "sj_cy" and hooks each of them into spawn placement and
 * attribute setup. Each type's registry name serves both as its holder id and as the resource key
 * given to its builder, so the two cannot drift apart. Both event handlers cover the same ten
 * types in the same order. A type added above needs a matching line in each handler, plus a
 * renderer in SjCyModEntityRenderers. The placement rules and attribute sets themselves come from
 * static methods on each entity class.
 */
package norrotec.sjcy.init;

import norrotec.sjcy.entity.DeepDiverShellBoltTwinnedThunderEntity;
import norrotec.sjcy.entity.DeepDiverShellCyclonicSoulreaperEntity;
import norrotec.sjcy.entity.DeepDiverShellDoomHowlThundererEntity;
import norrotec.sjcy.entity.DeepDiverShellEchoTwinSpecterEntity;
import norrotec.sjcy.entity.DeepDiverShellEchoingBoltReaverEntity;
import norrotec.sjcy.entity.DeepDiverShellEntity;
import norrotec.sjcy.entity.DeepDiverShellFarstrikeSoulhunterEntity;
import norrotec.sjcy.entity.DeepDiverShellTempestTimebreakerEntity;
import norrotec.sjcy.entity.DeepDiverShellTwinStarSilencerEntity;
import norrotec.sjcy.entity.MilkcapEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class SjCyModEntities {
	/**
	 * Declared first because register reads it while the holder fields below are being
	 * initialized.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "sj_cy");
	/**
	 * Monster category, disallowed in peaceful difficulty, tracking range 64, an update interval
	 * of 3 ticks and a 0.6 by 0.6 size, slightly larger than every shell variant.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MilkcapEntity>> MILKCAP = register("milkcap",
			EntityType.Builder.<MilkcapEntity>of(MilkcapEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).notInPeaceful().sized(0.6f, 0.6f));
	/**
	 * All nine shell types share this setup of tracking range 64, update interval 3 and a 0.5 by
	 * 0.5 size, except that three of them raise the tracking range.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<DeepDiverShellEntity>> DEEP_DIVER_SHELL = register("deep_diver_shell",
			EntityType.Builder.<DeepDiverShellEntity>of(DeepDiverShellEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).notInPeaceful().sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<DeepDiverShellCyclonicSoulreaperEntity>> DEEP_DIVER_SHELL_CYCLONIC_SOULREAPER = register("deep_diver_shell_cyclonic_soulreaper",
			EntityType.Builder.<DeepDiverShellCyclonicSoulreaperEntity>of(DeepDiverShellCyclonicSoulreaperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).notInPeaceful().sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<DeepDiverShellTempestTimebreakerEntity>> DEEP_DIVER_SHELL_TEMPEST_TIMEBREAKER = register("deep_diver_shell_tempest_timebreaker",
			EntityType.Builder.<DeepDiverShellTempestTimebreakerEntity>of(DeepDiverShellTempestTimebreakerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).notInPeaceful().sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<DeepDiverShellFarstrikeSoulhunterEntity>> DEEP_DIVER_SHELL_FARSTRIKE_SOULHUNTER = register("deep_diver_shell_farstrike_soulhunter",
			EntityType.Builder.<DeepDiverShellFarstrikeSoulhunterEntity>of(DeepDiverShellFarstrikeSoulhunterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).notInPeaceful().sized(0.5f, 0.5f));
	/**
	 * One of three variants, with the echo twin specter and the doom howl thunderer, whose
	 * tracking range is 128 instead of 64, so clients keep them in view over twice the range of
	 * the other shells.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<DeepDiverShellEchoingBoltReaverEntity>> DEEP_DIVER_SHELL_ECHOING_BOLT_REAVER = register("deep_diver_shell_echoing_bolt_reaver",
			EntityType.Builder.<DeepDiverShellEchoingBoltReaverEntity>of(DeepDiverShellEchoingBoltReaverEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).notInPeaceful().sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<DeepDiverShellTwinStarSilencerEntity>> DEEP_DIVER_SHELL_TWIN_STAR_SILENCER = register("deep_diver_shell_twin_star_silencer",
			EntityType.Builder.<DeepDiverShellTwinStarSilencerEntity>of(DeepDiverShellTwinStarSilencerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).notInPeaceful().sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<DeepDiverShellBoltTwinnedThunderEntity>> DEEP_DIVER_SHELL_BOLT_TWINNED_THUNDER = register("deep_diver_shell_bolt_twinned_thunder",
			EntityType.Builder.<DeepDiverShellBoltTwinnedThunderEntity>of(DeepDiverShellBoltTwinnedThunderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).notInPeaceful().sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<DeepDiverShellEchoTwinSpecterEntity>> DEEP_DIVER_SHELL_ECHO_TWIN_SPECTER = register("deep_diver_shell_echo_twin_specter",
			EntityType.Builder.<DeepDiverShellEchoTwinSpecterEntity>of(DeepDiverShellEchoTwinSpecterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).notInPeaceful().sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<DeepDiverShellDoomHowlThundererEntity>> DEEP_DIVER_SHELL_DOOM_HOWL_THUNDERER = register("deep_diver_shell_doom_howl_thunderer",
			EntityType.Builder.<DeepDiverShellDoomHowlThundererEntity>of(DeepDiverShellDoomHowlThundererEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).notInPeaceful().sized(0.5f, 0.5f));

	/**
	 * The builder is captured and built only when the supplier runs at registration time.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// build needs the type's resource key, formed from "sj_cy" and the same registryname, so
		// "milkcap" becomes the key sj_cy:milkcap in the entity type registry, matching the id
		// REGISTRY assigns.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("sj_cy", registryname))));
	}

	/**
	 * Spawn placement is delegated to each entity class's static init, with one call for each type
	 * registered above.
	 */
	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		MilkcapEntity.init(event);
		DeepDiverShellEntity.init(event);
		DeepDiverShellCyclonicSoulreaperEntity.init(event);
		DeepDiverShellTempestTimebreakerEntity.init(event);
		DeepDiverShellFarstrikeSoulhunterEntity.init(event);
		DeepDiverShellEchoingBoltReaverEntity.init(event);
		DeepDiverShellTwinStarSilencerEntity.init(event);
		DeepDiverShellBoltTwinnedThunderEntity.init(event);
		DeepDiverShellEchoTwinSpecterEntity.init(event);
		DeepDiverShellDoomHowlThundererEntity.init(event);
	}

	/**
	 * Each call builds the entity class's own attribute builder and binds the result to its type.
	 * The .get() calls are valid because entity types are registered before this event fires.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(MILKCAP.get(), MilkcapEntity.createAttributes().build());
		event.put(DEEP_DIVER_SHELL.get(), DeepDiverShellEntity.createAttributes().build());
		event.put(DEEP_DIVER_SHELL_CYCLONIC_SOULREAPER.get(), DeepDiverShellCyclonicSoulreaperEntity.createAttributes().build());
		event.put(DEEP_DIVER_SHELL_TEMPEST_TIMEBREAKER.get(), DeepDiverShellTempestTimebreakerEntity.createAttributes().build());
		event.put(DEEP_DIVER_SHELL_FARSTRIKE_SOULHUNTER.get(), DeepDiverShellFarstrikeSoulhunterEntity.createAttributes().build());
		event.put(DEEP_DIVER_SHELL_ECHOING_BOLT_REAVER.get(), DeepDiverShellEchoingBoltReaverEntity.createAttributes().build());
		event.put(DEEP_DIVER_SHELL_TWIN_STAR_SILENCER.get(), DeepDiverShellTwinStarSilencerEntity.createAttributes().build());
		event.put(DEEP_DIVER_SHELL_BOLT_TWINNED_THUNDER.get(), DeepDiverShellBoltTwinnedThunderEntity.createAttributes().build());
		event.put(DEEP_DIVER_SHELL_ECHO_TWIN_SPECTER.get(), DeepDiverShellEchoTwinSpecterEntity.createAttributes().build());
		event.put(DEEP_DIVER_SHELL_DOOM_HOWL_THUNDERER.get(), DeepDiverShellDoomHowlThundererEntity.createAttributes().build());
	}
}
