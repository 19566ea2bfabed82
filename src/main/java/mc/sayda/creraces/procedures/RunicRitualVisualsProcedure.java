/*
 * Marks a ritual around a center point. It strikes eight visual-only lightning bolts one block
 * above the center, then takes one item from slot 0 of each block at those same eight spots that
 * exposes a modifiable item handler. The spots form a rough ring: four at distance 4 along the
 * axes and four at (±3, ±3), about 4.24 away. Bolts appear only on a server level, while the item
 * removal runs for any level extension. Both sequences use the same offsets and must be edited
 * together.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class RunicRitualVisualsProcedure {
	/**
	 * x, y and z are the center; every offset below is added to them, and y is always raised by
	 * one.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ItemStack immortalEssence = ItemStack.EMPTY;
		// Spawning entities needs the server level; on any other accessor this block and the seven
		// like it do nothing.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
			// BlockPos.containing floors each coordinate and atBottomCenterOf adds 0.5 on x and z,
			// so x = 10.7 gives 14.7, floored to 14, placed at 14.5.
			entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(x + 4, y + 1, z + 0)));
			// Visual-only bolts show the strike without setting fire or damaging entities.
			if (entityToSpawn instanceof LightningBolt _liteBolt)
				_liteBolt.setVisualOnly(true);
			_level.addFreshEntity(entityToSpawn);
		}
		// Second bolt, four blocks along +z; the next two mirror the first pair on the negative
		// axes.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
			entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(x + 0, y + 1, z + 4)));
			if (entityToSpawn instanceof LightningBolt _liteBolt)
				_liteBolt.setVisualOnly(true);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
			entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(x + -4, y + 1, z + 0)));
			if (entityToSpawn instanceof LightningBolt _liteBolt)
				_liteBolt.setVisualOnly(true);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
			entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(x + 0, y + 1, z + -4)));
			if (entityToSpawn instanceof LightningBolt _liteBolt)
				_liteBolt.setVisualOnly(true);
			_level.addFreshEntity(entityToSpawn);
		}
		// The remaining four bolts sit on the diagonals at (±3, ±3).
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
			entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(x + 3, y + 1, z + 3)));
			if (entityToSpawn instanceof LightningBolt _liteBolt)
				_liteBolt.setVisualOnly(true);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
			entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(x + 3, y + 1, z + -3)));
			if (entityToSpawn instanceof LightningBolt _liteBolt)
				_liteBolt.setVisualOnly(true);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
			entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(x + -3, y + 1, z + 3)));
			if (entityToSpawn instanceof LightningBolt _liteBolt)
				_liteBolt.setVisualOnly(true);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
			entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(x + -3, y + 1, z + -3)));
			if (entityToSpawn instanceof LightningBolt _liteBolt)
				_liteBolt.setVisualOnly(true);
			_level.addFreshEntity(entityToSpawn);
		}
		// Looks up the block's item handler with a null side; blocks without one, or whose handler
		// is not modifiable, are skipped without error.
		if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK,
				BlockPos.containing(x + 4, y + 1, z + 0), null) instanceof IItemHandlerModifiable _itemHandlerToModify) {
			// Only the first slot is touched, whatever the handler's size.
			int _slotIndex = 0;
			// A copy is edited because the stack returned by getStackInSlot must not be modified
			// directly.
			ItemStack _setstack = _itemHandlerToModify.getStackInSlot(_slotIndex).copy();
			// A slot holding 3 becomes 2, and one holding 1 becomes empty; an already empty stack
			// stays empty.
			_setstack.shrink(1);
			_itemHandlerToModify.setStackInSlot(_slotIndex, _setstack);
		}
		// The same removal repeats at each of the other seven bolt positions, in the same order as
		// the bolts.
		if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK,
				BlockPos.containing(x + 0, y + 1, z + 4), null) instanceof IItemHandlerModifiable _itemHandlerToModify) {
			int _slotIndex = 0;
			ItemStack _setstack = _itemHandlerToModify.getStackInSlot(_slotIndex).copy();
			_setstack.shrink(1);
			_itemHandlerToModify.setStackInSlot(_slotIndex, _setstack);
		}
		if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK,
				BlockPos.containing(x + -4, y + 1, z + 0), null) instanceof IItemHandlerModifiable _itemHandlerToModify) {
			int _slotIndex = 0;
			ItemStack _setstack = _itemHandlerToModify.getStackInSlot(_slotIndex).copy();
			_setstack.shrink(1);
			_itemHandlerToModify.setStackInSlot(_slotIndex, _setstack);
		}
		if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK,
				BlockPos.containing(x + 0, y + 1, z + -4), null) instanceof IItemHandlerModifiable _itemHandlerToModify) {
			int _slotIndex = 0;
			ItemStack _setstack = _itemHandlerToModify.getStackInSlot(_slotIndex).copy();
			_setstack.shrink(1);
			_itemHandlerToModify.setStackInSlot(_slotIndex, _setstack);
		}
		if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK,
				BlockPos.containing(x + 3, y + 1, z + 3), null) instanceof IItemHandlerModifiable _itemHandlerToModify) {
			int _slotIndex = 0;
			ItemStack _setstack = _itemHandlerToModify.getStackInSlot(_slotIndex).copy();
			_setstack.shrink(1);
			_itemHandlerToModify.setStackInSlot(_slotIndex, _setstack);
		}
		if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK,
				BlockPos.containing(x + 3, y + 1, z + -3), null) instanceof IItemHandlerModifiable _itemHandlerToModify) {
			int _slotIndex = 0;
			ItemStack _setstack = _itemHandlerToModify.getStackInSlot(_slotIndex).copy();
			_setstack.shrink(1);
			_itemHandlerToModify.setStackInSlot(_slotIndex, _setstack);
		}
		if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK,
				BlockPos.containing(x + -3, y + 1, z + 3), null) instanceof IItemHandlerModifiable _itemHandlerToModify) {
			int _slotIndex = 0;
			ItemStack _setstack = _itemHandlerToModify.getStackInSlot(_slotIndex).copy();
			_setstack.shrink(1);
			_itemHandlerToModify.setStackInSlot(_slotIndex, _setstack);
		}
		// Last of the eight removals, matching the bolt at (-3, -3).
		if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK,
				BlockPos.containing(x + -3, y + 1, z + -3), null) instanceof IItemHandlerModifiable _itemHandlerToModify) {
			int _slotIndex = 0;
			ItemStack _setstack = _itemHandlerToModify.getStackInSlot(_slotIndex).copy();
			_setstack.shrink(1);
			_itemHandlerToModify.setStackInSlot(_slotIndex, _setstack);
		}
	}
}
