// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.ArmorMaterials (the real game can't be had here).
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.Holder;

/**
 * These are direct holders, unlike the game's registered reference holders, so they carry no
 * registry key.
 */
public class ArmorMaterials {
	public static final Holder<ArmorMaterial> LEATHER = Holder.direct(new ArmorMaterial(Map.of(ArmorItem.Type.BOOTS, 1, ArmorItem.Type.LEGGINGS, 2, ArmorItem.Type.CHESTPLATE, 3, ArmorItem.Type.HELMET, 1, ArmorItem.Type.BODY, 3), 15, 0, 0));
	public static final Holder<ArmorMaterial> IRON = Holder.direct(new ArmorMaterial(Map.of(ArmorItem.Type.BOOTS, 2, ArmorItem.Type.LEGGINGS, 5, ArmorItem.Type.CHESTPLATE, 6, ArmorItem.Type.HELMET, 2, ArmorItem.Type.BODY, 5), 9, 0, 0));
}
