/*
 * Registers every custom entity type of the mod and supplies attribute maps for the non-projectile
 * ones. Each static field passes a name and a configured EntityType.Builder to the private
 * register helper, which defers the build until the entity type registry fires. The holders can
 * therefore be referenced as soon as the class loads but resolve only after registration. The
 * attribute creation event then pairs each CREATURE or MONSTER type with the attribute set built
 * from its class's createAttributes. The two lists must stay in step: a new type whose class
 * provides createAttributes also needs a matching put, while the MISC types take none.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.entity.AeryEntity;
import mc.sayda.creraces.entity.AirElementalEntity;
import mc.sayda.creraces.entity.AmogusEntity;
import mc.sayda.creraces.entity.BabombEntity;
import mc.sayda.creraces.entity.BigBerthaEntity;
import mc.sayda.creraces.entity.BlindingDartProjectileEntity;
import mc.sayda.creraces.entity.BubbleProjectileEntity;
import mc.sayda.creraces.entity.CrawlerEntity;
import mc.sayda.creraces.entity.DeathRayProjectileEntity;
import mc.sayda.creraces.entity.EarthElementalEntity;
import mc.sayda.creraces.entity.EarthSpikeEntity;
import mc.sayda.creraces.entity.FireBallEntity;
import mc.sayda.creraces.entity.FireElementalEntity;
import mc.sayda.creraces.entity.FireElementalEntityProjectile;
import mc.sayda.creraces.entity.Ghoul2Entity;
import mc.sayda.creraces.entity.Ghoul3Entity;
import mc.sayda.creraces.entity.GhoulEntity;
import mc.sayda.creraces.entity.GoblinAirshipEntity;
import mc.sayda.creraces.entity.GoblinTurretTier1Entity;
import mc.sayda.creraces.entity.GoblinTurretTier1EntityProjectile;
import mc.sayda.creraces.entity.GoblinTurretTier1EvilEntity;
import mc.sayda.creraces.entity.GoblinTurretTier1EvilEntityProjectile;
import mc.sayda.creraces.entity.GoblinTurretTier2Entity;
import mc.sayda.creraces.entity.GoblinTurretTier2EntityProjectile;
import mc.sayda.creraces.entity.HarpyFeatherProjectileEntity;
import mc.sayda.creraces.entity.IceBallEntity;
import mc.sayda.creraces.entity.LightningBallEntity;
import mc.sayda.creraces.entity.PoisonEmitterEntity;
import mc.sayda.creraces.entity.PoisonEmitterMobileEntity;
import mc.sayda.creraces.entity.Ranger2Entity;
import mc.sayda.creraces.entity.Ranger2EntityProjectile;
import mc.sayda.creraces.entity.Ranger3Entity;
import mc.sayda.creraces.entity.Ranger3EntityProjectile;
import mc.sayda.creraces.entity.RangerEntity;
import mc.sayda.creraces.entity.RangerEntityProjectile;
import mc.sayda.creraces.entity.RatkinBulletProjectileEntity;
import mc.sayda.creraces.entity.RatkinEntity;
import mc.sayda.creraces.entity.RemainsEntity;
import mc.sayda.creraces.entity.RemainsUndeadEntity;
import mc.sayda.creraces.entity.Rogue2Entity;
import mc.sayda.creraces.entity.Rogue3Entity;
import mc.sayda.creraces.entity.RogueEntity;
import mc.sayda.creraces.entity.RollingBarrelEntity;
import mc.sayda.creraces.entity.SlingshotProjectileEntity;
import mc.sayda.creraces.entity.SpectralSkyfallProjectileEntity;
import mc.sayda.creraces.entity.Titan2Entity;
import mc.sayda.creraces.entity.Titan3Entity;
import mc.sayda.creraces.entity.TitanEntity;
import mc.sayda.creraces.entity.ToriiGateLocatorEntity;
import mc.sayda.creraces.entity.TornadoEntity;
import mc.sayda.creraces.entity.TrollPillarEntity;
import mc.sayda.creraces.entity.WaterElementalEntity;
import mc.sayda.creraces.entity.WraithEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreracesModEntities {
	/**
	 * Keyed to the creraces namespace; its holders resolve only after this register has been
	 * attached to the mod event bus and the entity type registry event has run.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "creraces");
	/**
	 * The Builder takes the constructor reference and the mob category, and sized takes width then
	 * height in blocks, so this hitbox is 0.6 wide and 1.95 tall. The Builder object is created
	 * when the class loads; only its build call waits for registration.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GhoulEntity>> GHOUL_1 = register("ghoul_1",
			EntityType.Builder.<GhoulEntity>of(GhoulEntity::new, MobCategory.CREATURE).sized(0.6f, 1.95f));
	/**
	 * A square hitbox, 1.5 blocks both wide and tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BigBerthaEntity>> BERTHA = register("bertha",
			EntityType.Builder.<BigBerthaEntity>of(BigBerthaEntity::new, MobCategory.CREATURE).sized(1.5f, 1.5f));
	/**
	 * fireImmune makes this type ignore fire damage. It is the only type in this class given that
	 * flag.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FireElementalEntity>> FIRE_ELEMENTAL = register("fire_elemental",
			EntityType.Builder.<FireElementalEntity>of(FireElementalEntity::new, MobCategory.MONSTER).fireImmune().sized(0.6f, 1.8f));
	/**
	 * Projectile types use MobCategory.MISC, which natural spawning never picks, and each one here
	 * gets a 0.5 by 0.5 hitbox.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FireElementalEntityProjectile>> FIRE_ELEMENTAL_PROJECTILE = register("fire_elemental_projectile",
			EntityType.Builder.<FireElementalEntityProjectile>of(FireElementalEntityProjectile::new, MobCategory.MISC).sized(0.5f, 0.5f));
	/**
	 * The water and air elementals share the plain 0.6 by 1.8 footprint of the fire elemental,
	 * without its fire immunity.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WaterElementalEntity>> WATER_ELEMENTAL = register("water_elemental",
			EntityType.Builder.<WaterElementalEntity>of(WaterElementalEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	/**
	 * The earth elemental is the bulkiest of the four elementals at 1.2 by 2.2.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<EarthElementalEntity>> EARTH_ELEMENTAL = register("earth_elemental",
			EntityType.Builder.<EarthElementalEntity>of(EarthElementalEntity::new, MobCategory.MONSTER).sized(1.2f, 2.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<AirElementalEntity>> AIR_ELEMENTAL = register("air_elemental",
			EntityType.Builder.<AirElementalEntity>of(AirElementalEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	/**
	 * MONSTER types count toward the hostile mob cap during natural spawning, unlike the CREATURE
	 * entries around them.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AmogusEntity>> AMOGUS = register("amogus",
			EntityType.Builder.<AmogusEntity>of(AmogusEntity::new, MobCategory.MONSTER).sized(0.6f, 1.2f));
	/**
	 * A 0.4 by 0.6 hitbox, the narrowest among the non-MISC types here.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AeryEntity>> AERY = register("aery",
			EntityType.Builder.<AeryEntity>of(AeryEntity::new, MobCategory.CREATURE).sized(0.4f, 0.6f));
	/**
	 * Tall and narrow at 1 block wide and 3 tall, and registered as CREATURE like most of the
	 * non-projectile types.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TrollPillarEntity>> TROLL_PILLAR = register("troll_pillar",
			EntityType.Builder.<TrollPillarEntity>of(TrollPillarEntity::new, MobCategory.CREATURE).sized(1f, 3f));
	/**
	 * A 0.9 block cube, matching the crawler's width.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RollingBarrelEntity>> ROLLING_BARREL = register("rolling_barrel",
			EntityType.Builder.<RollingBarrelEntity>of(RollingBarrelEntity::new, MobCategory.CREATURE).sized(0.9f, 0.9f));
	/**
	 * The widest type in this class, 2.5 blocks across and 2 tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GoblinAirshipEntity>> GOBLIN_AIRSHIP = register("goblin_airship",
			EntityType.Builder.<GoblinAirshipEntity>of(GoblinAirshipEntity::new, MobCategory.CREATURE).sized(2.5f, 2f));
	public static final DeferredHolder<EntityType<?>, EntityType<BabombEntity>> BABOMB = register("babomb",
			EntityType.Builder.<BabombEntity>of(BabombEntity::new, MobCategory.CREATURE).sized(0.5f, 0.7f));
	/**
	 * The ratkin is 0.6 by 1.4; its bullet is registered further down as a separate MISC type.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RatkinEntity>> RATKIN = register("ratkin",
			EntityType.Builder.<RatkinEntity>of(RatkinEntity::new, MobCategory.CREATURE).sized(0.6f, 1.4f));
	/**
	 * As tall as the troll pillar at 3 blocks, but wider at 1.2.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TornadoEntity>> TORNADO = register("tornado",
			EntityType.Builder.<TornadoEntity>of(TornadoEntity::new, MobCategory.CREATURE).sized(1.2f, 3f));
	/**
	 * The evil and plain tier 1 turrets share the 0.8 by 1 hitbox, and each has its own projectile
	 * type registered right after it; tier 2 grows to 1 by 1.4.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GoblinTurretTier1EvilEntity>> GOBLIN_TURRET_1_EVIL = register("goblin_turret_1_evil",
			EntityType.Builder.<GoblinTurretTier1EvilEntity>of(GoblinTurretTier1EvilEntity::new, MobCategory.CREATURE).sized(0.8f, 1f));
	public static final DeferredHolder<EntityType<?>, EntityType<GoblinTurretTier1EvilEntityProjectile>> GOBLIN_TURRET_1_EVIL_PROJECTILE = register("goblin_turret_1_evil_projectile",
			EntityType.Builder.<GoblinTurretTier1EvilEntityProjectile>of(GoblinTurretTier1EvilEntityProjectile::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<GoblinTurretTier1Entity>> GOBLIN_TURRET_1 = register("goblin_turret_1",
			EntityType.Builder.<GoblinTurretTier1Entity>of(GoblinTurretTier1Entity::new, MobCategory.CREATURE).sized(0.8f, 1f));
	public static final DeferredHolder<EntityType<?>, EntityType<GoblinTurretTier1EntityProjectile>> GOBLIN_TURRET_1_PROJECTILE = register("goblin_turret_1_projectile",
			EntityType.Builder.<GoblinTurretTier1EntityProjectile>of(GoblinTurretTier1EntityProjectile::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<GoblinTurretTier2Entity>> GOBLIN_TURRET_2 = register("goblin_turret_2",
			EntityType.Builder.<GoblinTurretTier2Entity>of(GoblinTurretTier2Entity::new, MobCategory.CREATURE).sized(1f, 1.4f));
	public static final DeferredHolder<EntityType<?>, EntityType<GoblinTurretTier2EntityProjectile>> GOBLIN_TURRET_2_PROJECTILE = register("goblin_turret_2_projectile",
			EntityType.Builder.<GoblinTurretTier2EntityProjectile>of(GoblinTurretTier2EntityProjectile::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<PoisonEmitterEntity>> POISON_EMITTER = register("poison_emitter",
			EntityType.Builder.<PoisonEmitterEntity>of(PoisonEmitterEntity::new, MobCategory.CREATURE).sized(0.8f, 1f));
	/**
	 * Low and wide at 0.9 by 0.6, so it is wider than it is tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CrawlerEntity>> CRAWLER = register("crawler",
			EntityType.Builder.<CrawlerEntity>of(CrawlerEntity::new, MobCategory.CREATURE).sized(0.9f, 0.6f));
	/**
	 * A flat 0.8 by 0.3 box; REMAINS_UNDEAD below uses the same size.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RemainsEntity>> REMAINS = register("remains",
			EntityType.Builder.<RemainsEntity>of(RemainsEntity::new, MobCategory.CREATURE).sized(0.8f, 0.3f));
	/**
	 * All three ranger tiers keep the same 0.6 by 1.99 size, and each pairs with its own
	 * projectile type.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RangerEntity>> RANGER_1 = register("ranger_1",
			EntityType.Builder.<RangerEntity>of(RangerEntity::new, MobCategory.CREATURE).sized(0.6f, 1.99f));
	public static final DeferredHolder<EntityType<?>, EntityType<RangerEntityProjectile>> RANGER_1_PROJECTILE = register("ranger_1_projectile",
			EntityType.Builder.<RangerEntityProjectile>of(RangerEntityProjectile::new, MobCategory.MISC).sized(0.5f, 0.5f));
	/**
	 * Ghoul tiers grow with each tier: 0.6 by 1.95, then 0.7 by 2, then 0.8 by 2.2.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<Ghoul2Entity>> GHOUL_2 = register("ghoul_2",
			EntityType.Builder.<Ghoul2Entity>of(Ghoul2Entity::new, MobCategory.CREATURE).sized(0.7f, 2f));
	public static final DeferredHolder<EntityType<?>, EntityType<Ranger2Entity>> RANGER_2 = register("ranger_2",
			EntityType.Builder.<Ranger2Entity>of(Ranger2Entity::new, MobCategory.CREATURE).sized(0.6f, 1.99f));
	public static final DeferredHolder<EntityType<?>, EntityType<Ranger2EntityProjectile>> RANGER_2_PROJECTILE = register("ranger_2_projectile",
			EntityType.Builder.<Ranger2EntityProjectile>of(Ranger2EntityProjectile::new, MobCategory.MISC).sized(0.5f, 0.5f));
	/**
	 * All three rogue tiers share a 0.6 by 1.8 hitbox, with no growth between tiers.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RogueEntity>> ROGUE_1 = register("rogue_1",
			EntityType.Builder.<RogueEntity>of(RogueEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<Rogue2Entity>> ROGUE_2 = register("rogue_2",
			EntityType.Builder.<Rogue2Entity>of(Rogue2Entity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	/**
	 * Titan tiers widen by 0.2 per tier, from 1.4 to 1.6 to 1.8, with heights of 2.7, 3 and 3.3.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TitanEntity>> TITAN_1 = register("titan_1",
			EntityType.Builder.<TitanEntity>of(TitanEntity::new, MobCategory.CREATURE).sized(1.4f, 2.7f));
	public static final DeferredHolder<EntityType<?>, EntityType<Ranger3Entity>> RANGER_3 = register("ranger_3",
			EntityType.Builder.<Ranger3Entity>of(Ranger3Entity::new, MobCategory.CREATURE).sized(0.6f, 1.99f));
	public static final DeferredHolder<EntityType<?>, EntityType<Ranger3EntityProjectile>> RANGER_3_PROJECTILE = register("ranger_3_projectile",
			EntityType.Builder.<Ranger3EntityProjectile>of(Ranger3EntityProjectile::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<Ghoul3Entity>> GHOUL_3 = register("ghoul_3",
			EntityType.Builder.<Ghoul3Entity>of(Ghoul3Entity::new, MobCategory.CREATURE).sized(0.8f, 2.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<Rogue3Entity>> ROGUE_3 = register("rogue_3",
			EntityType.Builder.<Rogue3Entity>of(Rogue3Entity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<Titan2Entity>> TITAN_2 = register("titan_2",
			EntityType.Builder.<Titan2Entity>of(Titan2Entity::new, MobCategory.CREATURE).sized(1.6f, 3f));
	public static final DeferredHolder<EntityType<?>, EntityType<Titan3Entity>> TITAN_3 = register("titan_3",
			EntityType.Builder.<Titan3Entity>of(Titan3Entity::new, MobCategory.CREATURE).sized(1.8f, 3.3f));
	/**
	 * Uses the same flat 0.8 by 0.3 footprint as REMAINS.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RemainsUndeadEntity>> REMAINS_UNDEAD = register("remains_undead",
			EntityType.Builder.<RemainsUndeadEntity>of(RemainsUndeadEntity::new, MobCategory.CREATURE).sized(0.8f, 0.3f));
	public static final DeferredHolder<EntityType<?>, EntityType<WraithEntity>> WRAITH = register("wraith",
			EntityType.Builder.<WraithEntity>of(WraithEntity::new, MobCategory.CREATURE).sized(0.6f, 1.9f));
	/**
	 * The mobile poison emitter is 0.1 wider than the stationary one, at 0.9 by 1.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PoisonEmitterMobileEntity>> POISON_EMITTER_MOBILE = register("poison_emitter_mobile",
			EntityType.Builder.<PoisonEmitterMobileEntity>of(PoisonEmitterMobileEntity::new, MobCategory.CREATURE).sized(0.9f, 1f));
	/**
	 * The remaining ability projectiles share the MISC category and the 0.5 hitbox; none of them
	 * appears in registerAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<DeathRayProjectileEntity>> DEATH_RAY_PROJECTILE = register("death_ray_projectile",
			EntityType.Builder.<DeathRayProjectileEntity>of(DeathRayProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<BlindingDartProjectileEntity>> BLINDING_DART_PROJECTILE = register("blinding_dart_projectile",
			EntityType.Builder.<BlindingDartProjectileEntity>of(BlindingDartProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SpectralSkyfallProjectileEntity>> SPECTRAL_SKYFALL_PROJECTILE = register("spectral_skyfall_projectile",
			EntityType.Builder.<SpectralSkyfallProjectileEntity>of(SpectralSkyfallProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<HarpyFeatherProjectileEntity>> HARPY_FEATHER_PROJECTILE = register("harpy_feather_projectile",
			EntityType.Builder.<HarpyFeatherProjectileEntity>of(HarpyFeatherProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<SlingshotProjectileEntity>> SLINGSHOT_PROJECTILE = register("slingshot_projectile",
			EntityType.Builder.<SlingshotProjectileEntity>of(SlingshotProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<RatkinBulletProjectileEntity>> RATKIN_BULLET_PROJECTILE = register("ratkin_bullet_projectile",
			EntityType.Builder.<RatkinBulletProjectileEntity>of(RatkinBulletProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<BubbleProjectileEntity>> BUBBLE_PROJECTILE = register("bubble_projectile",
			EntityType.Builder.<BubbleProjectileEntity>of(BubbleProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	/**
	 * Though it is sized like the projectiles at 0.5 by 0.5, this type is CREATURE rather than
	 * MISC, and it receives an attribute map below.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ToriiGateLocatorEntity>> TORII_GATE_LOCATOR = register("torii_gate_locator",
			EntityType.Builder.<ToriiGateLocatorEntity>of(ToriiGateLocatorEntity::new, MobCategory.CREATURE).sized(0.5f, 0.5f));
	/**
	 * These last four also use MISC with a 0.5 by 0.5 hitbox and get no attribute map.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FireBallEntity>> FIRE_BALL = register("fire_ball",
			EntityType.Builder.<FireBallEntity>of(FireBallEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<IceBallEntity>> ICE_BALL = register("ice_ball",
			EntityType.Builder.<IceBallEntity>of(IceBallEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<LightningBallEntity>> LIGHTNING_BALL = register("lightning_ball",
			EntityType.Builder.<LightningBallEntity>of(LightningBallEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<EarthSpikeEntity>> EARTH_SPIKE = register("earth_spike",
			EntityType.Builder.<EarthSpikeEntity>of(EarthSpikeEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));

	/**
	 * Wraps the builder in a supplier so that build runs only when the entity type registry fires,
	 * not at class load. The same string serves as the registry path and as the id passed to
	 * build, so the holder registered as ghoul_1 builds a type with that id. Registering the same
	 * name twice on one DeferredRegister is rejected.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	/**
	 * Fires on the mod bus after entity types are registered, which is why calling get() is safe
	 * here. Each of the 35 CREATURE or MONSTER types gets a map, while none of the 18 MISC types
	 * appears.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each put needs the resolved type, hence get(), and a finished AttributeSupplier built
		// from the builder that the class's createAttributes returns.
		event.put(GHOUL_1.get(), GhoulEntity.createAttributes().build());
		event.put(BERTHA.get(), BigBerthaEntity.createAttributes().build());
		event.put(FIRE_ELEMENTAL.get(), FireElementalEntity.createAttributes().build());
		event.put(WATER_ELEMENTAL.get(), WaterElementalEntity.createAttributes().build());
		event.put(EARTH_ELEMENTAL.get(), EarthElementalEntity.createAttributes().build());
		event.put(AIR_ELEMENTAL.get(), AirElementalEntity.createAttributes().build());
		event.put(AMOGUS.get(), AmogusEntity.createAttributes().build());
		event.put(AERY.get(), AeryEntity.createAttributes().build());
		event.put(TROLL_PILLAR.get(), TrollPillarEntity.createAttributes().build());
		event.put(ROLLING_BARREL.get(), RollingBarrelEntity.createAttributes().build());
		event.put(GOBLIN_AIRSHIP.get(), GoblinAirshipEntity.createAttributes().build());
		event.put(BABOMB.get(), BabombEntity.createAttributes().build());
		event.put(RATKIN.get(), RatkinEntity.createAttributes().build());
		event.put(TORNADO.get(), TornadoEntity.createAttributes().build());
		event.put(GOBLIN_TURRET_1_EVIL.get(), GoblinTurretTier1EvilEntity.createAttributes().build());
		event.put(GOBLIN_TURRET_1.get(), GoblinTurretTier1Entity.createAttributes().build());
		event.put(GOBLIN_TURRET_2.get(), GoblinTurretTier2Entity.createAttributes().build());
		event.put(POISON_EMITTER.get(), PoisonEmitterEntity.createAttributes().build());
		event.put(CRAWLER.get(), CrawlerEntity.createAttributes().build());
		event.put(REMAINS.get(), RemainsEntity.createAttributes().build());
		event.put(RANGER_1.get(), RangerEntity.createAttributes().build());
		event.put(GHOUL_2.get(), Ghoul2Entity.createAttributes().build());
		event.put(RANGER_2.get(), Ranger2Entity.createAttributes().build());
		event.put(ROGUE_1.get(), RogueEntity.createAttributes().build());
		event.put(ROGUE_2.get(), Rogue2Entity.createAttributes().build());
		event.put(TITAN_1.get(), TitanEntity.createAttributes().build());
		event.put(RANGER_3.get(), Ranger3Entity.createAttributes().build());
		event.put(GHOUL_3.get(), Ghoul3Entity.createAttributes().build());
		event.put(ROGUE_3.get(), Rogue3Entity.createAttributes().build());
		event.put(TITAN_2.get(), Titan2Entity.createAttributes().build());
		event.put(TITAN_3.get(), Titan3Entity.createAttributes().build());
		event.put(REMAINS_UNDEAD.get(), RemainsUndeadEntity.createAttributes().build());
		event.put(WRAITH.get(), WraithEntity.createAttributes().build());
		event.put(POISON_EMITTER_MOBILE.get(), PoisonEmitterMobileEntity.createAttributes().build());
		event.put(TORII_GATE_LOCATOR.get(), ToriiGateLocatorEntity.createAttributes().build());
	}
}
