// Stand-in for Minecraft's net.minecraft.world.entity.Entity: position, motion, persistent data, attachments, fire.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.capabilities.EntityCapability;

public abstract class Entity {
	private static int nextId;
	private final EntityType<?> type;
	private Level level;
	private final int id = ++nextId;
	protected UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private float yRot, xRot;
	public int tickCount;
	private boolean removed;
	private int remainingFireTicks;
	private final CompoundTag persistentData = new CompoundTag();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public int getId() {
		return id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public Vec3 getEyePosition() {
		return new Vec3(x, y + type.getHeight() * 0.85, z);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public Vec2 getRotationVector() {
		return new Vec2(xRot, yRot);
	}

	public Component getName() {
		// A literal registry path here, not Minecraft's translatable type name, and a custom name
		// is never used.
		return Component.literal(BuiltInRegistries.ENTITY_TYPE.getKey(type).getPath());
	}

	public Component getDisplayName() {
		return getName();
	}

	public void push(double dx, double dy, double dz) {
		deltaMovement = new Vec3(deltaMovement.x + dx, deltaMovement.y + dy, deltaMovement.z + dz);
	}

	public boolean isInWater() {
		// Checks only for a water block at the feet, not fluid state as Minecraft does.
		return level.getBlockState(blockPosition()).is(Blocks.WATER);
	}

	public void igniteForSeconds(float seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20));
	}

	public boolean isOnFire() {
		return remainingFireTicks > 0;
	}

	public double distanceToSqr(Vec3 pos) {
		return (x - pos.x) * (x - pos.x) + (y - pos.y) * (y - pos.y) + (z - pos.z) * (z - pos.z);
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), t -> t.create());
	}

	public <T, C> T getCapability(EntityCapability<T, C> capability, C context) {
		return capability.getCapability(this, context);
	}

	/**
	 * Only sets the flag, while Minecraft also unhooks the entity from its level.
	 */
	public void discard() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	/**
	 * Motion is crude here: a fall stops on the block reached, there is no side collision, and
	 * every axis is damped by 0.9.
	 */
	public void tick() {
		baseTick();
		BlockState below = level.getBlockState(BlockPos.containing(x, y + deltaMovement.y, z));
		if (deltaMovement.y < 0 && !below.isAir() && below.getFluidState().isEmpty())
			deltaMovement = new Vec3(deltaMovement.x, Math.floor(y + deltaMovement.y) + 1 - y, deltaMovement.z);
		setPos(x + deltaMovement.x, y + deltaMovement.y, z + deltaMovement.z);
		deltaMovement = new Vec3(deltaMovement.x * 0.9, deltaMovement.y * 0.9, deltaMovement.z * 0.9);
	}

	/**
	 * Fire only counts down here and deals no damage.
	 */
	public void baseTick() {
		tickCount++;
		if (remainingFireTicks > 0)
			remainingFireTicks--;
	}
}
