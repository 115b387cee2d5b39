/*
 * Sword-type item with a fixed tool material, eight translated tooltip lines and a permanent
 * enchantment glint. While it sits in an inventory, each inventory tick passes the holder to a
 * procedure that removes one such sword from a player and may award an advancement.
 */
package norrotec.sjcy.item;

import norrotec.sjcy.procedures.BladeofNothingnessSwordGongJuZaiWuPinLanShiMeiKeFaShengProcedure;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class Blade_of_NothingnessSwordItem extends Item {
	/**
	 * Material values in order: the tag of blocks iron tools cannot mine correctly, 250
	 * durability, mining speed 6, bonus attack damage 0, enchantability 14, and repair items from
	 * the item tag sj_cy:blade_of_nothingness_sword_repair_items.
	 */
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 250, 6f, 0f, 14, TagKey.create(Registries.ITEM, Identifier.parse("sj_cy:blade_of_nothingness_sword_repair_items")));

	public Blade_of_NothingnessSwordItem(Item.Properties properties) {
		// sword() applies the material together with an attack damage modifier of -1 and an attack
		// speed modifier of -3.
		super(properties.sword(TOOL_MATERIAL, -1f, -3f));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
		// The super call keeps the default tooltip lines ahead of the eight description keys,
		// which are resolved from the language files.
		super.appendHoverText(itemstack, context, tooltipDisplay, componentConsumer, flag);
		componentConsumer.accept(Component.translatable("item.sj_cy.blade_of_nothingness_sword.description_0"));
		componentConsumer.accept(Component.translatable("item.sj_cy.blade_of_nothingness_sword.description_1"));
		componentConsumer.accept(Component.translatable("item.sj_cy.blade_of_nothingness_sword.description_2"));
		componentConsumer.accept(Component.translatable("item.sj_cy.blade_of_nothingness_sword.description_3"));
		componentConsumer.accept(Component.translatable("item.sj_cy.blade_of_nothingness_sword.description_4"));
		componentConsumer.accept(Component.translatable("item.sj_cy.blade_of_nothingness_sword.description_5"));
		componentConsumer.accept(Component.translatable("item.sj_cy.blade_of_nothingness_sword.description_6"));
		componentConsumer.accept(Component.translatable("item.sj_cy.blade_of_nothingness_sword.description_7"));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		// This overload takes a ServerLevel, so the procedure only runs on the server side.
		BladeofNothingnessSwordGongJuZaiWuPinLanShiMeiKeFaShengProcedure.execute(entity);
	}

	/**
	 * Returning true gives every stack the glint, whether enchanted or not.
	 */
	public boolean isFoil(ItemStack itemstack) {
		return true;
	}
}
