/*
 * Handles a player's main-hand right click on a mob in the creraces:undead_summon entity tag that
 * the clicker owns as a tamable animal. Sneaking cycles the mob's "mode" number in its persistent
 * data through 0, 1, 2 and back to 0, and shows the new mode (Standard, Follow or Passive) on the
 * action bar. Without sneaking, if the clicker holds the equipment manager item, the mob's UUID
 * string is written under "target" in that item's custom data and the selection is announced.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class SummonChangeModeProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The interact event is raised once per hand, so the off-hand event is dropped to keep one
		// click from running the logic twice.
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		execute(event, event.getTarget(), event.getEntity());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null) 
			return;
		// Ownership needs both a TamableAnimal target and a living clicker; any other pairing
		// counts as not owned, and nothing happens.
		if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("creraces:undead_summon")))
			&& (entity instanceof TamableAnimal _tamIsTame && sourceentity instanceof LivingEntity _livEnt ? _tamIsTame.isOwnedBy(_livEnt) : false)
			&& sourceentity.isShiftKeyDown()) {
			// A missing key reads as 0, so the first sneak-click on a fresh summon switches it to
			// Follow (1).
			if ((entity.getPersistentData().getDouble("mode")) == 0) {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide()) 
					_player.displayClientMessage(Component.literal("Mode: §bFollow"), true);
				(entity.getPersistentData()).putDouble("mode", 1);
			} else if ((entity.getPersistentData().getDouble("mode")) == 1) {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide()) 
					_player.displayClientMessage(Component.literal("Mode: §ePassive"), true);
				(entity.getPersistentData()).putDouble("mode", 2);
			} else {
				(entity.getPersistentData()).putDouble("mode", 0);
				// Any value other than 0 or 1, whether 2 or anything else written to the tag,
				// wraps back to 0 (Standard).
				if (sourceentity instanceof Player _player && !_player.level().isClientSide()) 
					_player.displayClientMessage(Component.literal("Mode: §aStandard"), true);
			}
		} else if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("creraces:undead_summon"))) 
			&& (entity instanceof TamableAnimal _tamIsTame && sourceentity instanceof LivingEntity _livEnt ? _tamIsTame.isOwnedBy(_livEnt) : false)) {
			// The main hand is checked first, so with the equipment manager in both hands only the
			// main-hand item records the target.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == CreracesModItems.EQUIPMENT_MANAGER.get()) {
				String _tagName_213 = "target";
				String _tagVal_213 = entity.getStringUUID();
				// The stored value is the mob's UUID string, written into the held stack's custom
				// data so the selection travels with the item.
				CustomData.update(DataComponents.CUSTOM_DATA, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString(_tagName_213, _tagVal_213));
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Selected: " + entity.getDisplayName().getString()), true);
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == CreracesModItems.EQUIPMENT_MANAGER.get()) {
				String _tagName_201 = "target";
				String _tagVal_201 = entity.getStringUUID();
				CustomData.update(DataComponents.CUSTOM_DATA, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY), tag -> tag.putString(_tagName_201, _tagVal_201));
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Selected: " + entity.getDisplayName().getString()), true);
			}
		}
	}
}
