/*
 * Leather-material armor set with one subclass per slot, each given a durability multiplier of 5.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class ClearArmorItem extends ArmorItem {
	public ClearArmorItem(ArmorItem.Type type, Item.Properties properties) {
		// The material fixes defense and toughness per slot; the subclasses pick only the slot and
		// durability.
		super(ArmorMaterials.LEATHER, type, properties);
	}

	public static class Helmet extends ClearArmorItem {
		public Helmet() {
			// getDurability scales the slot's base value, so 5 gives 55 for the helmet, 80 chest,
			// 75 legs and 65 boots.
			super(ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(5)));
		}
	}

	public static class Chestplate extends ClearArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(5)));
		}
	}

	public static class Leggings extends ClearArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(5)));
		}
	}

	public static class Boots extends ClearArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(5)));
		}
	}
}
