/*
 * Applies the stat bonuses of race 8 as permanent attribute modifiers, and grants the
 * creraces:goal_golem advancement once all four skill levels reach 8. Each skill level is read as
 * a double from the custom data of the item in slot 0 of the player's open menu, but only when
 * that menu is a MenuAccessor. Otherwise the empty stack gives 0 for every level. Each modifier is
 * added only when its id is missing, so its amount is fixed when it is added. New levels apply
 * only after GolemGUIClearAttributesProcedure removes those ids.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class GolemAttributesProcedure {
	/**
	 * The entity is cast to LivingEntity without a check, so it must be a living entity carrying
	 * player variables; a null entity returns at once.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only race 8 gets these bonuses; an entity of any other race passes through with no
		// change.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 8) {
			// hasModifier matches by id alone, so the amount built for this check does not affect
			// the result. Example: skill3Level 5 adds 5 * 2 = 10 max health.
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(ResourceLocation.parse(("creraces:race_health").toLowerCase(java.util.Locale.ENGLISH)),
					(entity instanceof Player _plrCldRem4 && _plrCldRem4.containerMenu instanceof CreracesModMenus.MenuAccessor _mna5 ? _mna5.getSlots().get((int) (0)).getItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level") * 2,
					AttributeModifier.Operation.ADD_VALUE).id())) {
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse(("creraces:race_health").toLowerCase(java.util.Locale.ENGLISH)),
						(entity instanceof Player _plrCldRem8 && _plrCldRem8.containerMenu instanceof CreracesModMenus.MenuAccessor _mna9 ? _mna9.getSlots().get((int) (0)).getItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level") * 2,
						AttributeModifier.Operation.ADD_VALUE));
			}
			// This armor bonus under the race_swim id is skill4Level times 0.2, so level 5 adds
			// 1.0 armor. It stacks with the race_armor modifier below because the two ids differ.
			if (!((LivingEntity) entity).getAttribute(Attributes.ARMOR).hasModifier(new AttributeModifier(ResourceLocation.parse(("creraces:race_swim").toLowerCase(java.util.Locale.ENGLISH)),
					(entity instanceof Player _plrCldRem12 && _plrCldRem12.containerMenu instanceof CreracesModMenus.MenuAccessor _mna13 ? _mna13.getSlots().get((int) (0)).getItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level") * 0.2,
					AttributeModifier.Operation.ADD_VALUE).id())) {
				((LivingEntity) entity).getAttribute(Attributes.ARMOR).addPermanentModifier(new AttributeModifier(ResourceLocation.parse(("creraces:race_swim").toLowerCase(java.util.Locale.ENGLISH)),
						(entity instanceof Player _plrCldRem16 && _plrCldRem16.containerMenu instanceof CreracesModMenus.MenuAccessor _mna17 ? _mna17.getSlots().get((int) (0)).getItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level") * 0.2,
						AttributeModifier.Operation.ADD_VALUE));
			}
			// Attack damage rises one point per skill1Level, so level 3 adds 3.
			if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).hasModifier(new AttributeModifier(ResourceLocation.parse(("creraces:race_attack").toLowerCase(java.util.Locale.ENGLISH)),
					(entity instanceof Player _plrCldRem20 && _plrCldRem20.containerMenu instanceof CreracesModMenus.MenuAccessor _mna21 ? _mna21.getSlots().get((int) (0)).getItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill1Level"),
					AttributeModifier.Operation.ADD_VALUE).id())) {
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).addPermanentModifier(new AttributeModifier(ResourceLocation.parse(("creraces:race_attack").toLowerCase(java.util.Locale.ENGLISH)),
						(entity instanceof Player _plrCldRem24 && _plrCldRem24.containerMenu instanceof CreracesModMenus.MenuAccessor _mna25 ? _mna25.getSlots().get((int) (0)).getItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill1Level"),
						AttributeModifier.Operation.ADD_VALUE));
			}
			// skill4Level also drives movement speed at 0.01 per level, so level 5 adds 0.05 to
			// the speed value.
			if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(new AttributeModifier(ResourceLocation.parse(("creraces:race_speed").toLowerCase(java.util.Locale.ENGLISH)),
					(entity instanceof Player _plrCldRem28 && _plrCldRem28.containerMenu instanceof CreracesModMenus.MenuAccessor _mna29 ? _mna29.getSlots().get((int) (0)).getItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level") * 0.01,
					AttributeModifier.Operation.ADD_VALUE).id())) {
				((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).addPermanentModifier(new AttributeModifier(ResourceLocation.parse(("creraces:race_speed").toLowerCase(java.util.Locale.ENGLISH)),
						(entity instanceof Player _plrCldRem32 && _plrCldRem32.containerMenu instanceof CreracesModMenus.MenuAccessor _mna33 ? _mna33.getSlots().get((int) (0)).getItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level") * 0.01,
						AttributeModifier.Operation.ADD_VALUE));
			}
			// Armor from skill2Level is doubled, so level 4 adds 8; this is added on top of any
			// race_swim armor.
			if (!((LivingEntity) entity).getAttribute(Attributes.ARMOR).hasModifier(new AttributeModifier(ResourceLocation.parse(("creraces:race_armor").toLowerCase(java.util.Locale.ENGLISH)),
					(entity instanceof Player _plrCldRem36 && _plrCldRem36.containerMenu instanceof CreracesModMenus.MenuAccessor _mna37 ? _mna37.getSlots().get((int) (0)).getItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill2Level") * 2,
					AttributeModifier.Operation.ADD_VALUE).id())) {
				((LivingEntity) entity).getAttribute(Attributes.ARMOR).addPermanentModifier(new AttributeModifier(ResourceLocation.parse(("creraces:race_armor").toLowerCase(java.util.Locale.ENGLISH)),
						(entity instanceof Player _plrCldRem40 && _plrCldRem40.containerMenu instanceof CreracesModMenus.MenuAccessor _mna41 ? _mna41.getSlots().get((int) (0)).getItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill2Level") * 2,
						AttributeModifier.Operation.ADD_VALUE));
			}
			// The award happens only on the server, only when all four levels are at least 8, and
			// only while the advancement is not yet done. A player without a MenuAccessor menu
			// open reads 0 for each level and never qualifies.
			if ((((entity instanceof Player _plrCldRem44 && _plrCldRem44.containerMenu instanceof CreracesModMenus.MenuAccessor _mna45 ? _mna45.getSlots().get((int) (0)).getItem() : ItemStack.EMPTY)
					.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill1Level") >= 8)
					&& ((entity instanceof Player _plrCldRem48 && _plrCldRem48.containerMenu instanceof CreracesModMenus.MenuAccessor _mna49 ? _mna49.getSlots().get((int) (0)).getItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill2Level") >= 8)
					&& ((entity instanceof Player _plrCldRem52 && _plrCldRem52.containerMenu instanceof CreracesModMenus.MenuAccessor _mna53 ? _mna53.getSlots().get((int) (0)).getItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level") >= 8)
					&& ((entity instanceof Player _plrCldRem56 && _plrCldRem56.containerMenu instanceof CreracesModMenus.MenuAccessor _mna57 ? _mna57.getSlots().get((int) (0)).getItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level") >= 8)
					&& !(entity instanceof ServerPlayer _plr59 && _plr59.level() instanceof ServerLevel
							? _plr59.getAdvancements().getOrStartProgress(_plr59.server.getAdvancements().get(ResourceLocation.parse("creraces:goal_golem"))).isDone()
							: false)) && entity instanceof ServerPlayer _player) {
				// The advancement is looked up again by id, and a missing advancement skips the
				// award.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:goal_golem"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						// Awarding every remaining criterion completes the advancement whatever
						// criteria it defines.
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
	}
}
