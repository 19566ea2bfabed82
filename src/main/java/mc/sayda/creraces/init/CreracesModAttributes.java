/*
 * Registers sixteen numeric attributes under the creraces namespace and attaches each one to the
 * player entity type. The static holders are created when the class loads, but each
 * RangedAttribute is built only when the attribute registry fires. The modification event then
 * adds every holder to the player's attribute map, using the attribute's default as the base
 * value. Each attribute is marked syncable, so its value is sent to the client as well as kept on
 * the server.
 */
package mc.sayda.creraces.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreracesModAttributes {
	/**
	 * Holders in this class resolve only after REGISTRY has been attached to the mod event bus and
	 * the attribute registry event has run; calling get() on one before that throws.
	 */
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(Registries.ATTRIBUTE, "creraces");
	/**
	 * RangedAttribute takes a translation key, a default, a minimum and a maximum, and it clamps
	 * values into that range, so a max_a1_cd computed as 150000 is stored as 100000 and a negative
	 * one as 0.
	 */
	public static final DeferredHolder<Attribute, Attribute> MAX_A1_CD = REGISTRY.register("max_a1_cd", () -> new RangedAttribute("attribute.creraces.max_a1_cd", 100, 0, 100000).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> MAX_A2_CD = REGISTRY.register("max_a2_cd", () -> new RangedAttribute("attribute.creraces.max_a2_cd", 100, 0, 100000).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> MAX_A3_CD = REGISTRY.register("max_a3_cd", () -> new RangedAttribute("attribute.creraces.max_a3_cd", 100, 0, 100000).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> MAX_A4_CD = REGISTRY.register("max_a4_cd", () -> new RangedAttribute("attribute.creraces.max_a4_cd", 100, 0, 100000).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> MAX_PASSIVE_CD = REGISTRY.register("max_passive_cd", () -> new RangedAttribute("attribute.creraces.max_passive_cd", 100, 0, 100000).setSyncable(true));
	/**
	 * The resource pools use different defaults: mana starts at 500, energy at 200, and rage and
	 * grit at 100, with all of them capped at 100000.
	 */
	public static final DeferredHolder<Attribute, Attribute> MAX_RACE_MANA = REGISTRY.register("max_race_mana", () -> new RangedAttribute("attribute.creraces.max_race_mana", 500, 0, 100000).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> MAX_RACE_RAGE = REGISTRY.register("max_race_rage", () -> new RangedAttribute("attribute.creraces.max_race_rage", 100, 0, 100000).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> MAX_RACE_ENERGY = REGISTRY.register("max_race_energy", () -> new RangedAttribute("attribute.creraces.max_race_energy", 200, 0, 100000).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> MAX_RACE_GRIT = REGISTRY.register("max_race_grit", () -> new RangedAttribute("attribute.creraces.max_race_grit", 100, 0, 100000).setSyncable(true));
	/**
	 * Height and width share a floor of 0.05 and a ceiling of 16 around a default of 1, so
	 * modifiers that would push the value to 0 leave it at 0.05, and ones that would reach 20
	 * leave it at 16.
	 */
	public static final DeferredHolder<Attribute, Attribute> HEIGHT = REGISTRY.register("height", () -> new RangedAttribute("attribute.creraces.height", 1, 0.05, 16).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> WIDTH = REGISTRY.register("width", () -> new RangedAttribute("attribute.creraces.width", 1, 0.05, 16).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> DEFENSE = REGISTRY.register("defense", () -> new RangedAttribute("attribute.creraces.defense", 1, 0, 1024).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> MINING_SPEED = REGISTRY.register("mining_speed", () -> new RangedAttribute("attribute.creraces.mining_speed", 1, 0, 1024).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> FALL_SPEED = REGISTRY.register("fall_speed", () -> new RangedAttribute("attribute.creraces.fall_speed", 1, 0, 1024).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> JUMP_HEIGHT = REGISTRY.register("jump_height", () -> new RangedAttribute("attribute.creraces.jump_height", 1, 0, 1024).setSyncable(true));
	/**
	 * Unlike the others, CR defaults to 0 and is capped at 100.
	 */
	public static final DeferredHolder<Attribute, Attribute> CR = REGISTRY.register("cr", () -> new RangedAttribute("attribute.creraces.cr", 0, 0, 100).setSyncable(true));

	/**
	 * Runs on the mod bus while entity attribute maps are assembled. Each add uses the attribute's
	 * own default as the player's base value. An attribute left out of this list has no instance
	 * on players, so looking it up on a player finds nothing.
	 */
	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		event.add(EntityType.PLAYER, MAX_A1_CD);
		event.add(EntityType.PLAYER, MAX_A2_CD);
		event.add(EntityType.PLAYER, MAX_A3_CD);
		event.add(EntityType.PLAYER, MAX_A4_CD);
		event.add(EntityType.PLAYER, MAX_PASSIVE_CD);
		event.add(EntityType.PLAYER, MAX_RACE_MANA);
		event.add(EntityType.PLAYER, MAX_RACE_RAGE);
		event.add(EntityType.PLAYER, MAX_RACE_ENERGY);
		event.add(EntityType.PLAYER, MAX_RACE_GRIT);
		event.add(EntityType.PLAYER, HEIGHT);
		event.add(EntityType.PLAYER, WIDTH);
		event.add(EntityType.PLAYER, DEFENSE);
		event.add(EntityType.PLAYER, MINING_SPEED);
		event.add(EntityType.PLAYER, FALL_SPEED);
		event.add(EntityType.PLAYER, JUMP_HEIGHT);
		event.add(EntityType.PLAYER, CR);
	}
}
