// Stand-in for Minecraft's net.minecraft.world.entity.player.Player: inventory, cooldowns, menus, inventory tick.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final Abilities abilities = new Abilities();
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public AbstractContainerMenu containerMenu = inventoryMenu;
	public final List<Component> messages = new ArrayList<>();

	protected Player(Level level, UUID uuid) {
		super(EntityType.PLAYER, level);
		this.uuid = uuid;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	@Override
	public ItemStack getItemInHand(InteractionHand hand) {
		return inventory.getItem(hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.SLOT_OFFHAND);
	}

	public void sendSystemMessage(Component message) {
		// Collected in messages rather than sent.
		messages.add(message);
	}

	public void closeContainer() {
		containerMenu = inventoryMenu;
	}

	public void attack(Entity target) {
		// Always 1 damage, ignoring attack damage and the held item.
		if (target instanceof LivingEntity living && level() instanceof ServerLevel serverLevel)
			living.hurtServer(serverLevel, new DamageSource(this), 1);
	}

	@Override
	public void tick() {
		super.tick();
		cooldowns.tick();
		if (level() instanceof ServerLevel serverLevel) {
			for (int i = 0; i < inventory.getContainerSize(); i++) {
				ItemStack stack = inventory.getItem(i);
				if (!stack.isEmpty())
					stack.getItem().inventoryTick(stack, serverLevel, this, i == Inventory.SLOT_OFFHAND ? EquipmentSlot.OFFHAND : i == inventory.selected ? EquipmentSlot.MAINHAND : null);
			}
			// Only Post, and only on a server level, while NeoForge fires Pre and Post on both
			// sides.
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
		}
	}
}
