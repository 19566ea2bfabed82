// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.EquipmentSlot (the real game can't be had here).
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND(Type.HAND, 0), OFFHAND(Type.HAND, 1), FEET(Type.HUMANOID_ARMOR, 0), LEGS(Type.HUMANOID_ARMOR, 1), CHEST(Type.HUMANOID_ARMOR, 2), HEAD(Type.HUMANOID_ARMOR, 3), BODY(Type.ANIMAL_ARMOR, 0);

	private final int index;

	/**
	 * The type is dropped here; the game stores it for getType.
	 */
	EquipmentSlot(Type type, int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	public String getName() {
		return name().toLowerCase();
	}

	public enum Type {
		HAND, HUMANOID_ARMOR, ANIMAL_ARMOR
	}
}
