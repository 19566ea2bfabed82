/*
 * Registers this mod's custom status effects under the "creraces" namespace, and runs a cleanup
 * routine when certain of those effects end. Each holder field becomes a registry entry named by
 * its string key. The effect object is built only when the registry event runs, so a holder
 * resolves only after REGISTRY has been attached to the mod event bus and registration has
 * finished. Two game-event listeners, one for an effect being removed and one for it running out
 * of time, both pass the ending effect to expireEffects. That method matches the effect against
 * the holders here and calls the one end procedure tied to it, if there is one.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.potion.AirElementEffectMobEffect;
import mc.sayda.creraces.potion.AsleepMobEffect;
import mc.sayda.creraces.potion.BleedingEffectMobEffect;
import mc.sayda.creraces.potion.BlindedMobEffect;
import mc.sayda.creraces.potion.BoilingEffectMobEffect;
import mc.sayda.creraces.potion.BurnoutEffectMobEffect;
import mc.sayda.creraces.potion.CamouflageEffectMobEffect;
import mc.sayda.creraces.potion.DisarmedMobEffect;
import mc.sayda.creraces.potion.DizzinessMobEffect;
import mc.sayda.creraces.potion.DragonbornAuraMobEffect;
import mc.sayda.creraces.potion.DrowsyMobEffect;
import mc.sayda.creraces.potion.EarthElementEffectMobEffect;
import mc.sayda.creraces.potion.FeatherstormMobEffect;
import mc.sayda.creraces.potion.FireElementEffectMobEffect;
import mc.sayda.creraces.potion.FoulPlayMobEffect;
import mc.sayda.creraces.potion.FriendOfTheForestEffectMobEffect;
import mc.sayda.creraces.potion.FrozenMobEffect;
import mc.sayda.creraces.potion.GnawstoneFrenzyMobEffect;
import mc.sayda.creraces.potion.GnawstoneWithdrawalMobEffect;
import mc.sayda.creraces.potion.HealingPrayerMobEffect;
import mc.sayda.creraces.potion.InvulnerabilityMobEffect;
import mc.sayda.creraces.potion.LifeDrainMobEffect;
import mc.sayda.creraces.potion.LifeStealEffectMobEffect;
import mc.sayda.creraces.potion.MaulMobEffect;
import mc.sayda.creraces.potion.OverheatingEffectMobEffect;
import mc.sayda.creraces.potion.PredatorStackEffectMobEffect;
import mc.sayda.creraces.potion.RatvenomEffectMobEffect;
import mc.sayda.creraces.potion.RevealedMobEffect;
import mc.sayda.creraces.potion.RootedMobEffect;
import mc.sayda.creraces.potion.SoggyMobEffect;
import mc.sayda.creraces.potion.StaticEffectMobEffect;
import mc.sayda.creraces.potion.StunnedMobEffect;
import mc.sayda.creraces.potion.SunProtectionEffectMobEffect;
import mc.sayda.creraces.potion.TauntMobEffect;
import mc.sayda.creraces.potion.TheCloudsBlessingMobEffect;
import mc.sayda.creraces.potion.TheLakesBlessingMobEffect;
import mc.sayda.creraces.potion.TheMountainsCallMobEffect;
import mc.sayda.creraces.potion.TheTreesBlessingMobEffect;
import mc.sayda.creraces.potion.ThornsEffectMobEffect;
import mc.sayda.creraces.potion.TrollCurseMobEffect;
import mc.sayda.creraces.potion.TrueInvisibilityMobEffect;
import mc.sayda.creraces.potion.WaterElementEffectMobEffect;
import mc.sayda.creraces.potion.WaterResistanceEffectMobEffect;
import mc.sayda.creraces.potion.WildHuntEffectMobEffect;
import mc.sayda.creraces.procedures.BlindedEffectExpiresProcedure;
import mc.sayda.creraces.procedures.CamouflageEffectEndProcedure;
import mc.sayda.creraces.procedures.DrowsyEndProcedure;
import mc.sayda.creraces.procedures.FeatherstormEffectEndProcedure;
import mc.sayda.creraces.procedures.GnawstoneFrenzyEndsProcedure;
import mc.sayda.creraces.procedures.GnawstoneWithdrawalEndProcedure;
import mc.sayda.creraces.procedures.InvulnerabilityEffectEndProcedure;
import mc.sayda.creraces.procedures.RootedEndProcedure;
import mc.sayda.creraces.procedures.SoggyEffectExpiresProcedure;
import mc.sayda.creraces.procedures.TrueInvisibilityEndProcedure;
import mc.sayda.creraces.procedures.WildHuntEffectEndProcedure;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class CreracesModMobEffects {
	/**
	 * Deferred register for mob effects. The string key of each register call below becomes the
	 * path of the effect's ID, so WILD_HUNT is stored as creraces:wild_hunt. Changing a key
	 * changes the ID that saved effects and commands refer to.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "creraces");
	/**
	 * Each holder is built from a supplier that the register calls once, during registration. Code
	 * elsewhere compares against or reads these holders, and reading one before registration has
	 * run fails because the holder has not been bound yet.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> WILD_HUNT = REGISTRY.register("wild_hunt", () -> new WildHuntEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> LIFE_STEAL = REGISTRY.register("life_steal", () -> new LifeStealEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BURNOUT = REGISTRY.register("burnout", () -> new BurnoutEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> WATER_RESISTANCE = REGISTRY.register("water_resistance", () -> new WaterResistanceEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> PREDATOR_STACK_EFFECT = REGISTRY.register("predator_stack_effect", () -> new PredatorStackEffectMobEffect());
	/**
	 * The ID path is the spelling camoflauge, and the Java field uses the same spelling.
	 * expireEffects compares against this field, so renaming the key here changes the saved ID but
	 * not which end procedure runs.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> CAMOFLAUGE = REGISTRY.register("camoflauge", () -> new CamouflageEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> FIRE_ELEMENT_EFFECT = REGISTRY.register("fire_element_effect", () -> new FireElementEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> WATER_ELEMENT_EFFECT = REGISTRY.register("water_element_effect", () -> new WaterElementEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> EARTH_ELEMENT_EFFECT = REGISTRY.register("earth_element_effect", () -> new EarthElementEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> AIR_ELEMENT_EFFECT = REGISTRY.register("air_element_effect", () -> new AirElementEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> THORNS = REGISTRY.register("thorns", () -> new ThornsEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> FRIEND_OF_THE_FOREST = REGISTRY.register("friend_of_the_forest", () -> new FriendOfTheForestEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> SUN_PROTECTION = REGISTRY.register("sun_protection", () -> new SunProtectionEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> TROLL_CURSE = REGISTRY.register("troll_curse", () -> new TrollCurseMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BLINDED = REGISTRY.register("blinded", () -> new BlindedMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> DIZZINESS = REGISTRY.register("dizziness", () -> new DizzinessMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> FROZEN = REGISTRY.register("frozen", () -> new FrozenMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> TRUE_INVISIBILITY = REGISTRY.register("true_invisibility", () -> new TrueInvisibilityMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> DROWSY = REGISTRY.register("drowsy", () -> new DrowsyMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> ASLEEP = REGISTRY.register("asleep", () -> new AsleepMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> FOUL_PLAY = REGISTRY.register("foul_play", () -> new FoulPlayMobEffect());
	/**
	 * The ID key and the effect class do not share a name here. CALL_DRYAD creates
	 * TheTreesBlessingMobEffect, and the same is true of the call_naiad, call_aurai and call_oread
	 * entries below. Anything that looks the effect up does so by the call_dryad key.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> CALL_DRYAD = REGISTRY.register("call_dryad", () -> new TheTreesBlessingMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> MAUL = REGISTRY.register("maul", () -> new MaulMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> STUNNED = REGISTRY.register("stunned", () -> new StunnedMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> FEATHERSTORM = REGISTRY.register("featherstorm", () -> new FeatherstormMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> REVEALED = REGISTRY.register("revealed", () -> new RevealedMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> ROOTED = REGISTRY.register("rooted", () -> new RootedMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> SOGGY = REGISTRY.register("soggy", () -> new SoggyMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> CALL_NAIAD = REGISTRY.register("call_naiad", () -> new TheLakesBlessingMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> CALL_AURAI = REGISTRY.register("call_aurai", () -> new TheCloudsBlessingMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> CALL_OREAD = REGISTRY.register("call_oread", () -> new TheMountainsCallMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> TAUNT = REGISTRY.register("taunt", () -> new TauntMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> LIFE_DRAIN = REGISTRY.register("life_drain", () -> new LifeDrainMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> RATVENOM = REGISTRY.register("ratvenom", () -> new RatvenomEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BOILING = REGISTRY.register("boiling", () -> new BoilingEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> OVERHEATING = REGISTRY.register("overheating", () -> new OverheatingEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> GNAWSTONE_FRENZY = REGISTRY.register("gnawstone_frenzy", () -> new GnawstoneFrenzyMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> GNAWSTONE_WITHDRAWAL = REGISTRY.register("gnawstone_withdrawal", () -> new GnawstoneWithdrawalMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> DISARMED = REGISTRY.register("disarmed", () -> new DisarmedMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> HEALING_PRAYER = REGISTRY.register("healing_prayer", () -> new HealingPrayerMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> DRAGONBORN_AURA = REGISTRY.register("dragonborn_aura", () -> new DragonbornAuraMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> STATIC = REGISTRY.register("static", () -> new StaticEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> INVULNERABILITY = REGISTRY.register("invulnerability", () -> new InvulnerabilityMobEffect());

	/**
	 * Runs when an effect is taken off an entity before its time is up, for example by drinking
	 * milk or by a command. The Remove event can carry no instance when the entity did not have
	 * the effect, so the null check skips that case rather than passing null into expireEffects.
	 */
	@SubscribeEvent
	public static void onEffectRemoved(MobEffectEvent.Remove event) {
		if (event.getEffectInstance() != null)
			expireEffects(event.getEntity(), event.getEffectInstance());
	}

	/**
	 * Runs when an effect's duration reaches zero. Both listeners pass the effect to
	 * expireEffects, so an end procedure runs the same way whether the effect timed out or was
	 * cleared early. The same null guard as in onEffectRemoved applies.
	 */
	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		if (event.getEffectInstance() != null)
			expireEffects(event.getEntity(), event.getEffectInstance());
	}

	/**
	 * Resolves the ending instance to its registered effect and checks it against the holders one
	 * at a time in a fixed order. Only the first match runs its procedure. Effects with no branch
	 * here, such as LIFE_STEAL, BLEEDING or STUNNED, fall through and nothing happens. For
	 * example, if milk clears ROOTED, the Remove listener calls this method, the ROOTED branch
	 * matches, and RootedEndProcedure.execute runs once for that entity.
	 */
	private static void expireEffects(Entity entity, MobEffectInstance effect) {
		// The is check compares the instance's effect holder with the registered holder rather
		// than comparing class instances. Because of this, the comparison only works once
		// registration has bound WILD_HUNT and the other holders.
		if (effect.getEffect().is(WILD_HUNT)) {
			// The coordinates are read at the moment the effect ends. The wild hunt procedure
			// therefore gets the entity's position at expiry, not where it stood when the effect
			// was applied.
			WildHuntEffectEndProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		} else if (effect.getEffect().is(CAMOFLAUGE)) {
			CamouflageEffectEndProcedure.execute(entity);
		} else if (effect.getEffect().is(BLINDED)) {
			BlindedEffectExpiresProcedure.execute(entity);
		} else if (effect.getEffect().is(TRUE_INVISIBILITY)) {
			TrueInvisibilityEndProcedure.execute(entity);
		} else if (effect.getEffect().is(DROWSY)) {
			DrowsyEndProcedure.execute(entity);
		} else if (effect.getEffect().is(FEATHERSTORM)) {
			FeatherstormEffectEndProcedure.execute(entity);
		} else if (effect.getEffect().is(ROOTED)) {
			RootedEndProcedure.execute(entity);
		} else if (effect.getEffect().is(SOGGY)) {
			SoggyEffectExpiresProcedure.execute(entity);
		} else if (effect.getEffect().is(GNAWSTONE_FRENZY)) {
			// Unlike most branches, the two gnawstone procedures also receive the entity's level.
			// They use the level as it is when the effect ends.
			GnawstoneFrenzyEndsProcedure.execute(entity.level(), entity);
		} else if (effect.getEffect().is(GNAWSTONE_WITHDRAWAL)) {
			GnawstoneWithdrawalEndProcedure.execute(entity.level(), entity);
		} else if (effect.getEffect().is(INVULNERABILITY)) {
			// This is the last branch. Adding an end procedure for another effect means adding
			// another else-if with that effect's holder, placed anywhere in the chain because
			// every holder is distinct.
			InvulnerabilityEffectEndProcedure.execute(entity);
		}
	}
}
