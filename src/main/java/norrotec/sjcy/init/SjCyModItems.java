/*
 * Registers the mod's items in the sj_cy namespace through one deferred item register, which
 * builds each item lazily when the register fires rather than when this class loads. Plain items
 * go through register with a fresh default Item.Properties. Block items go through block, which
 * names the item after its block's registry path and wraps that block in a BlockItem. Each public
 * constant is a DeferredItem handle that other code reads with get() once registration has run.
 */
package norrotec.sjcy.init;

import norrotec.sjcy.item.AgesItem;
import norrotec.sjcy.item.AgessItem;
import norrotec.sjcy.item.Blade_of_NothingnessSwordItem;
import norrotec.sjcy.item.BoltTwinnedThunderItem;
import norrotec.sjcy.item.ClusterBarrelItem;
import norrotec.sjcy.item.ColdSilenceReceiverItem;
import norrotec.sjcy.item.CreamfallBottleItem;
import norrotec.sjcy.item.CycloneBarrelItem;
import norrotec.sjcy.item.CyclonicSoulreaperItem;
import norrotec.sjcy.item.DeepDiverShellItemItem;
import norrotec.sjcy.item.DoomHowlThundererItem;
import norrotec.sjcy.item.DrawyoubastardItem;
import norrotec.sjcy.item.EchoTwinSpecterItem;
import norrotec.sjcy.item.EchoingBoltReaverItem;
import norrotec.sjcy.item.FarstrikeSoulhunterItem;
import norrotec.sjcy.item.GuidelinmumingItem;
import norrotec.sjcy.item.JDHongWenItem;
import norrotec.sjcy.item.JDJINKeladItem;
import norrotec.sjcy.item.JDShiMianAoYeItem;
import norrotec.sjcy.item.JDXingYuanItem;
import norrotec.sjcy.item.JDYueYuanZhiYeItem;
import norrotec.sjcy.item.JDZheXiItem;
import norrotec.sjcy.item.JDexitItem;
import norrotec.sjcy.item.MinecraftCDItem;
import norrotec.sjcy.item.MinecraftCDingItem;
import norrotec.sjcy.item.RadiantEchoReceiverItem;
import norrotec.sjcy.item.SoulStabilizerItem;
import norrotec.sjcy.item.TempestTimebreakerItem;
import norrotec.sjcy.item.TimeDelayStabilizerItem;
import norrotec.sjcy.item.TwinStarSilencerItem;
import norrotec.sjcy.item.XiRangItem;

import java.util.function.Function;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SjCyModItems {
	/**
	 * Must stay above every constant below it: static fields initialise in textual order, so a
	 * constant declared earlier would call register while REGISTRY is still null and fail with a
	 * NullPointerException.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("sj_cy");
	public static final DeferredItem<Item> J_DEXIT = register("j_dexit", JDexitItem::new);
	public static final DeferredItem<Item> JD_ZHE_XI = register("jd_zhe_xi", JDZheXiItem::new);
	public static final DeferredItem<Item> JD_YUE_YUAN_ZHI_YE = register("jd_yue_yuan_zhi_ye", JDYueYuanZhiYeItem::new);
	public static final DeferredItem<Item> JD_SHI_MIAN_AO_YE = register("jd_shi_mian_ao_ye", JDShiMianAoYeItem::new);
	public static final DeferredItem<Item> JD_HONG_WEN = register("jd_hong_wen", JDHongWenItem::new);
	public static final DeferredItem<Item> JDJIN_KELAD = register("jdjin_kelad", JDJINKeladItem::new);
	public static final DeferredItem<Item> BLADE_OF_NOTHINGNESS_SWORD = register("blade_of_nothingness_sword", Blade_of_NothingnessSwordItem::new);
	/**
	 * Uses the one-argument block overload, so the item takes its name from the block holder's id
	 * path and keeps default properties, stacking to the usual 64.
	 */
	public static final DeferredItem<Item> AGES_PORTAL = block(SjCyModBlocks.AGES_PORTAL);
	public static final DeferredItem<Item> AGES_PORTAL_CORE = block(SjCyModBlocks.AGES_PORTAL_CORE);
	public static final DeferredItem<Item> XI_RANG = register("xi_rang", XiRangItem::new);
	public static final DeferredItem<Item> MINECRAFT_CD = register("minecraft_cd", MinecraftCDItem::new);
	public static final DeferredItem<Item> MINECRAFT_C_DING = register("minecraft_c_ding", MinecraftCDingItem::new);
	/**
	 * The factory reads SjCyModEntities.MILKCAP.get() only when the item is built during
	 * registration, not when this field initialises, so the entity holder must be bound by that
	 * time.
	 */
	public static final DeferredItem<Item> MILKCAP_SPAWN_EGG = register("milkcap_spawn_egg", p -> new SpawnEggItem(p.spawnEgg(SjCyModEntities.MILKCAP.get())));
	public static final DeferredItem<Item> CREAMFALL_BOTTLE = register("creamfall_bottle", CreamfallBottleItem::new);
	public static final DeferredItem<Item> AGES = register("ages", AgesItem::new);
	/**
	 * Explicit properties: a stack holds at most one of this block item, and the item is fire
	 * resistant, so its dropped entity survives fire and lava.
	 */
	public static final DeferredItem<Item> STEELSPIRE_OBELISK = block(SjCyModBlocks.STEELSPIRE_OBELISK, new Item.Properties().stacksTo(1).fireResistant());
	public static final DeferredItem<Item> GUIDELINMUMING = register("guidelinmuming", GuidelinmumingItem::new);
	public static final DeferredItem<Item> AGESS = register("agess", AgessItem::new);
	public static final DeferredItem<Item> DRAWYOUBASTARD = register("drawyoubastard", DrawyoubastardItem::new);
	public static final DeferredItem<Item> CYCLONIC_SOULREAPER = register("cyclonic_soulreaper", CyclonicSoulreaperItem::new);
	public static final DeferredItem<Item> TEMPEST_TIMEBREAKER = register("tempest_timebreaker", TempestTimebreakerItem::new);
	public static final DeferredItem<Item> FARSTRIKE_SOULHUNTER = register("farstrike_soulhunter", FarstrikeSoulhunterItem::new);
	public static final DeferredItem<Item> ECHOING_BOLT_REAVER = register("echoing_bolt_reaver", EchoingBoltReaverItem::new);
	public static final DeferredItem<Item> TWIN_STAR_SILENCER = register("twin_star_silencer", TwinStarSilencerItem::new);
	public static final DeferredItem<Item> BOLT_TWINNED_THUNDER = register("bolt_twinned_thunder", BoltTwinnedThunderItem::new);
	public static final DeferredItem<Item> ECHO_TWIN_SPECTER = register("echo_twin_specter", EchoTwinSpecterItem::new);
	public static final DeferredItem<Item> DOOM_HOWL_THUNDERER = register("doom_howl_thunderer", DoomHowlThundererItem::new);
	public static final DeferredItem<Item> CYCLONE_BARREL = register("cyclone_barrel", CycloneBarrelItem::new);
	public static final DeferredItem<Item> CLUSTER_BARREL = register("cluster_barrel", ClusterBarrelItem::new);
	public static final DeferredItem<Item> COLD_SILENCE_RECEIVER = register("cold_silence_receiver", ColdSilenceReceiverItem::new);
	public static final DeferredItem<Item> RADIANT_ECHO_RECEIVER = register("radiant_echo_receiver", RadiantEchoReceiverItem::new);
	public static final DeferredItem<Item> SOUL_STABILIZER = register("soul_stabilizer", SoulStabilizerItem::new);
	public static final DeferredItem<Item> TIME_DELAY_STABILIZER = register("time_delay_stabilizer", TimeDelayStabilizerItem::new);
	/**
	 * Same block route, but with a stack limit of 16 instead of the default 64.
	 */
	public static final DeferredItem<Item> DEEP_DIVER_ASSEMBLY_TABLE = block(SjCyModBlocks.DEEP_DIVER_ASSEMBLY_TABLE, new Item.Properties().stacksTo(16));
	public static final DeferredItem<Item> DEEP_DIVER_SHELL_ITEM = register("deep_diver_shell_item", DeepDiverShellItemItem::new);
	public static final DeferredItem<Item> JD_XING_YUAN = register("jd_xing_yuan", JDXingYuanItem::new);

	// Helper methods
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		// The name becomes the path under sj_cy, and the factory receives properties from
		// Item.Properties::new, a new instance per call; register("xi_rang", XiRangItem::new)
		// yields sj_cy:xi_rang built as new XiRangItem(new Item.Properties()).
		return REGISTRY.registerItem(name, supplier, Item.Properties::new);
	}

	/**
	 * Forwards to the two-argument overload with a new default Item.Properties, so such block
	 * items differ only in the block they wrap.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// A block registered as sj_cy:example yields an item sj_cy:example; block.get() runs
		// inside the factory, so the Block is resolved only when items are built, and the
		// properties supplier hands back the same instance passed in.
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), () -> properties);
	}
}
