/*
 * Leather-material set with only a helmet and boots, each given its slot's base durability times
 * 5, which is 55 for the helmet and 65 for the boots with the vanilla bases of 11 and 13.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

/**
 * Shared constructor that fixes the material, so each piece only chooses its slot and properties.
 */
public abstract class SpecialRaceArmorArmorItem extends ArmorItem {
	public SpecialRaceArmorArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.LEATHER, type, properties);
	}

	public static class Helmet extends SpecialRaceArmorArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(5)));
		}
	}

	public static class Boots extends SpecialRaceArmorArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(5)));
		}
	}
}
