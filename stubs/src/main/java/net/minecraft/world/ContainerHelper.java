// Stand-in for Minecraft's net.minecraft.world.ContainerHelper.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ContainerHelper {
	/**
	 * Saves only id and count, so data components are lost, unlike Minecraft.
	 */
	public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
		ValueOutput list = output.child("Items");
		for (int i = 0; i < items.size(); i++) {
			ItemStack stack = items.get(i);
			if (!stack.isEmpty()) {
				ValueOutput slot = list.child("" + i);
				slot.putString("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
				slot.putInt("count", stack.getCount());
			}
		}
	}

	public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
		ValueInput list = input.childOrEmpty("Items");
		for (int i = 0; i < items.size(); i++) {
			ValueInput slot = list.childOrEmpty("" + i);
			String id = slot.getStringOr("id", "");
			// Slots with no saved entry become empty here, while Minecraft leaves them untouched.
			items.set(i, id.isEmpty() ? ItemStack.EMPTY : new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(id)), slot.getIntOr("count", 1)));
		}
	}
}
