/*
 * Reacts to every living entity's death in two independent steps. If the dying entity's IsRace is
 * 1, its dx and dy are reset to the configured UNDEADCAP and dz to a fresh random integer. If it
 * is a tamed undead summon other than a wraith, its owner is credited. The owner's dy grows by a
 * tier amount only while it stays within the cap. PassiveStacks, the souls the third ability
 * spends, grows by the same amount with no cap. Each change is synced for the entity whose data it
 * touched.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.UndeadCommonConfiguration;
import mc.sayda.creraces.entity.WraithEntity;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class UndeadChangeSessionProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Runs the same logic without an event; the event argument is unused.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The configured cap comes back boxed as a Double and is stored directly as the
				// new dx.
				_vars.dx = (Double) UndeadCommonConfiguration.UNDEADCAP.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// dy is copied from the dx just written, so both equal the cap after this death.
				_vars.dy = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Mth.nextInt includes both ends, so dz can be any integer from -999 to 999.
				_vars.dz = Mth.nextInt(RandomSource.create(), -999, 999);
				_vars.syncPlayerVariables(entity);
			}
		}
		// The owner check here keeps the many repeated getOwner lookups below non-null. Wraiths
		// give no credit at all.
		if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("creraces:undead_summon"))) && !(entity instanceof WraithEntity) && (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.getOwner() != null)) {
			// Tier tags are tried in the order _2, _3, _0, so a type in several of them takes the
			// first. Types in none of them give 1.
			if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("creraces:undead_summon_2")))) {
				// The cap test adds before comparing and skips rather than clamps. With a cap of
				// 10, a dy of 8 becomes 10, but a dy of 9 stays 9.
				if ((((entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).dy + 2) <= (double) (Double) UndeadCommonConfiguration.UNDEADCAP.get()) {
					{
						CreracesModVariables.PlayerVariables _vars = (entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.dy = ((entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).dy + 2;
						// The sync goes to the owner, whose data changed, not to the dying summon.
						_vars.syncPlayerVariables(entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null);
					}
				}
				{
					// PassiveStacks gains the tier amount even when dy was not raised, so souls
					// have no upper bound here.
					CreracesModVariables.PlayerVariables _vars = (entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PassiveStacks = ((entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks + 2;
					_vars.syncPlayerVariables(entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null);
				}
			} else if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("creraces:undead_summon_3")))) {
				if ((((entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).dy + 4) <= (double) (Double) UndeadCommonConfiguration.UNDEADCAP.get()) {
					{
						CreracesModVariables.PlayerVariables _vars = (entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.dy = ((entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).dy + 4;
						_vars.syncPlayerVariables(entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null);
					}
				}
				{
					CreracesModVariables.PlayerVariables _vars = (entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PassiveStacks = ((entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks + 4;
					_vars.syncPlayerVariables(entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null);
				}
			} else if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("creraces:undead_summon_0")))) {
				// A tier-0 summon gives half a soul. Starting from zero, two such deaths are
				// needed before the third ability's >= 1 check passes.
				if ((((entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).dy + 0.5) <= (double) (Double) UndeadCommonConfiguration.UNDEADCAP.get()) {
					{
						CreracesModVariables.PlayerVariables _vars = (entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.dy = ((entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).dy + 0.5;
						_vars.syncPlayerVariables(entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null);
					}
				}
				{
					CreracesModVariables.PlayerVariables _vars = (entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PassiveStacks = ((entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks + 0.5;
					_vars.syncPlayerVariables(entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null);
				}
			} else {
				// Untiered summons add 1 to dy under the same cap rule and 1 soul unconditionally.
				if ((((entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).dy + 1) <= (double) (Double) UndeadCommonConfiguration.UNDEADCAP.get()) {
					{
						CreracesModVariables.PlayerVariables _vars = (entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.dy = ((entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).dy + 1;
						_vars.syncPlayerVariables(entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null);
					}
				}
				{
					CreracesModVariables.PlayerVariables _vars = (entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PassiveStacks = ((entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks + 1;
					_vars.syncPlayerVariables(entity instanceof TamableAnimal _tamCur ? _tamCur.getOwner() : null);
				}
			}
		}
	}
}
