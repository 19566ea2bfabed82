/*
 * Fire-resistant, epic-rarity item limited to one per stack. Each right-click runs
 * SpectralSkyfallUsedProcedure at the user's position, launches a SpectralSkyfallProjectileEntity
 * from the server, and starts a 60-tick cooldown.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.entity.SpectralSkyfallProjectileEntity;
import mc.sayda.creraces.procedures.SpectralSkyfallUsedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class SpectralSkyfallItem extends Item {
	public SpectralSkyfallItem() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The procedure runs before the side check, so for one use it runs once on the client and
		// once on the server.
		SpectralSkyfallUsedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ());
		if (!world.isClientSide())
			SpectralSkyfallProjectileEntity.shoot(world, entity, world.getRandom(), 2f, 4, 0);
		entity.getCooldowns().addCooldown(this, 60);
		return InteractionResultHolder.success(entity.getItemInHand(hand));
	}
}
