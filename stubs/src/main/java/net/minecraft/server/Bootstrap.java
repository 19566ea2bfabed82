// Stand-in for Minecraft 1.21.1's net.minecraft.server.Bootstrap (the real game can't be had here).
package net.minecraft.server;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

// Fills the vanilla registries in the game's order, once.
public class Bootstrap {
	private static boolean isBootstrapped;

	public static synchronized void bootStrap() {
		if (isBootstrapped)
			return;
		isBootstrapped = true;
		Object[] touch = {DataComponents.CUSTOM_DATA, Attributes.MAX_HEALTH, NeoForgeMod.SWIM_SPEED, MobEffects.POISON, Blocks.AIR, Items.AIR, net.minecraft.world.item.CreativeModeTabs.SPAWN_EGGS, EntityType.PLAYER, ParticleTypes.HEART,
				NeoForgeRegistries.ATTACHMENT_TYPES};
	}
}
