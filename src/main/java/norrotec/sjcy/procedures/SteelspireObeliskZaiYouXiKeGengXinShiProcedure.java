/*
 * Runs one update pass for a powered block at x, y, z. While the block entity's "GTJBOpenSpeed"
 * number is nonzero and the energy capability holds more than zero, it gives a 20-tick
 * STEEL_WILLED_SHACKLE effect to each living entity in a cube sized by that speed, and it drains
 * energy. It also moves four boolean block-state flags around a cycle, with the gtopen and gtoff
 * steps delayed 20 ticks through queued server work. Each branch tests the blockstate passed in,
 * so a flag changed during this call is only seen by a later call.
 */
package norrotec.sjcy.procedures;

import norrotec.sjcy.SjCyMod;
import norrotec.sjcy.init.SjCyModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;
import net.neoforged.neoforge.transfer.transaction.Transaction;

public class SteelspireObeliskZaiYouXiKeGengXinShiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// If there is no block entity, getBlockNBTNumber returns -1, which is nonzero, so only the
		// energy test can stop this branch.
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "GTJBOpenSpeed") != 0 && getEnergyStored(world, BlockPos.containing(x, y, z), null) > 0) {
			Vec3 _center = new Vec3(x, y, z);
			// The cube grows by speed * 100 / 2 on each side, so a speed of 0.1 gives a 5-block
			// half-width, which makes a 10-block cube. Sorting by distance only changes the order
			// in which effects are applied.
			List<Entity> _entities = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "GTJBOpenSpeed") * 100 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entities) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
					// The amplifier is "GTJBLevel" truncated to an int. The effect runs out after
					// 20 ticks unless a later pass renews it.
					_entity.addEffect(new MobEffectInstance(SjCyModMobEffects.STEEL_WILLED_SHACKLE, 20, (int) getBlockNBTNumber(world, BlockPos.containing(x, y, z), "GTJBLevel")));
				}
			}
			if (world instanceof ILevelExtension _ext) {
				if (_ext.getCapability(Capabilities.Energy.BLOCK, BlockPos.containing(x, y, z), null) instanceof EnergyHandler _entityStorage) {
					try (var _tx = Transaction.openRoot()) {
						// The extracted amount is (int)(level + speed + 1), so level 2 and speed
						// 0.5 gives (int)3.5 = 3. The root transaction must be committed, or the
						// extraction is undone when it closes.
						_entityStorage.extract((int) (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "GTJBLevel") + getBlockNBTNumber(world, BlockPos.containing(x, y, z), "GTJBOpenSpeed") + 1), _tx);
						_tx.commit();
					}
				}
			}
			// State cycle: fang -> gtopen -> ing -> gtoff -> fang
			if (getPropertyByName(blockstate, "fang") instanceof BooleanProperty _getbp52 && blockstate.getValue(_getbp52)) {
				{
					// Each setBlock reads the current state again, so the second write builds on
					// the first one. Flag 3 updates neighbours and sends the change to clients.
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = world.getBlockState(_bp);
					Property<?> _pr = _bs.getBlock().getStateDefinition().getProperty("fang");
					if (_pr instanceof BooleanProperty _boolProp)
						world.setBlock(_bp, _bs.setValue(_boolProp, false), 3);
				}
				{
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = world.getBlockState(_bp);
					Property<?> _pr = _bs.getBlock().getStateDefinition().getProperty("gtopen");
					if (_pr instanceof BooleanProperty _boolProp)
						world.setBlock(_bp, _bs.setValue(_boolProp, true), 3);
				}
			}
		}
		// This check does not depend on power. Each call that sees gtopen set queues its own
		// delayed switch.
		if (getPropertyByName(blockstate, "gtopen") instanceof BooleanProperty _getbp66 && blockstate.getValue(_getbp66)) {
			// The queued task reads the block again when it runs, and it skips a step if the block
			// there has no such property.
			SjCyMod.queueServerWork(20, () -> {
				{
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = world.getBlockState(_bp);
					Property<?> _pr = _bs.getBlock().getStateDefinition().getProperty("gtopen");
					if (_pr instanceof BooleanProperty _boolProp)
						world.setBlock(_bp, _bs.setValue(_boolProp, false), 3);
				}
				{
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = world.getBlockState(_bp);
					Property<?> _pr = _bs.getBlock().getStateDefinition().getProperty("ing");
					if (_pr instanceof BooleanProperty _boolProp)
						world.setBlock(_bp, _bs.setValue(_boolProp, true), 3);
				}
			});
		}
		// The ing flag falls to gtoff once speed is 0 or stored energy is empty.
		if ((getPropertyByName(blockstate, "ing") instanceof BooleanProperty _getbp73 && blockstate.getValue(_getbp73)) && (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "GTJBOpenSpeed") == 0 || getEnergyStored(world, BlockPos.containing(x, y, z), null) <= 0)) {
			{
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockState _bs = world.getBlockState(_bp);
				Property<?> _pr = _bs.getBlock().getStateDefinition().getProperty("ing");
				if (_pr instanceof BooleanProperty _boolProp)
					world.setBlock(_bp, _bs.setValue(_boolProp, false), 3);
			}
			{
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockState _bs = world.getBlockState(_bp);
				Property<?> _pr = _bs.getBlock().getStateDefinition().getProperty("gtoff");
				if (_pr instanceof BooleanProperty _boolProp)
					world.setBlock(_bp, _bs.setValue(_boolProp, true), 3);
			}
		}
		// The gtoff flag goes back to fang after 20 ticks, which closes the cycle.
		if (getPropertyByName(blockstate, "gtoff") instanceof BooleanProperty _getbp79 && blockstate.getValue(_getbp79)) {
			SjCyMod.queueServerWork(20, () -> {
				{
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = world.getBlockState(_bp);
					Property<?> _pr = _bs.getBlock().getStateDefinition().getProperty("gtoff");
					if (_pr instanceof BooleanProperty _boolProp)
						world.setBlock(_bp, _bs.setValue(_boolProp, false), 3);
				}
				{
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = world.getBlockState(_bp);
					Property<?> _pr = _bs.getBlock().getStateDefinition().getProperty("fang");
					if (_pr instanceof BooleanProperty _boolProp)
						world.setBlock(_bp, _bs.setValue(_boolProp, true), 3);
				}
			});
		}
	}

	/**
	 * Returns the stored number as a double, 0 when the tag is absent, and -1 when the position
	 * has no block entity.
	 */
	private static double getBlockNBTNumber(LevelAccessor level, BlockPos pos, String tag) {
		BlockEntity blockEntity = level.getBlockEntity(pos);
		if (blockEntity != null) {
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		}
		return -1;
	}

	/**
	 * Returns 0 when the level is not an ILevelExtension or no EnergyHandler is exposed at that
	 * position.
	 */
	public static int getEnergyStored(LevelAccessor level, BlockPos pos, Direction direction) {
		if (level instanceof ILevelExtension _ext) {
			if (_ext.getCapability(Capabilities.Energy.BLOCK, pos, direction) instanceof EnergyHandler _entityStorage)
				return _entityStorage.getAmountAsInt();
		}
		return 0;
	}

	/**
	 * Scans the state's properties in a straight line and returns null when none matches, so the
	 * instanceof tests in execute fail and that branch is skipped.
	 */
	private static Property<?> getPropertyByName(BlockState blockState, String propertyName) {
		for (Property<?> property : blockState.getProperties()) {
			if (property.getName().equals(propertyName)) {
				return property;
			}
		}
		return null;
	}
}
