// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity (the real game can't be had here).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

// No loot tables are loaded here: a loot table id is only kept and saved again.
public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
	protected String lootTable;
	protected long lootTableSeed;

	protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	protected boolean tryLoadLootTable(CompoundTag tag) {
		if (!tag.contains("LootTable"))
			return false;
		lootTable = tag.getString("LootTable");
		lootTableSeed = tag.getLong("LootTableSeed");
		return true;
	}

	protected boolean trySaveLootTable(CompoundTag tag) {
		if (lootTable == null)
			return false;
		tag.putString("LootTable", lootTable);
		if (lootTableSeed != 0)
			tag.putLong("LootTableSeed", lootTableSeed);
		return true;
	}
}
