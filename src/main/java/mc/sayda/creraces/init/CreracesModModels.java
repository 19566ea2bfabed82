/*
 * Tells the client which geometry belongs to each entity model layer used by the mod's custom
 * models. The class is subscribed on the mod bus and only on the client side, so none of it loads
 * on a dedicated server. When layer definitions are collected, registerLayerDefinitions pairs each
 * model's LAYER_LOCATION with that model's createBodyLayer method. The game keeps these layer
 * definitions, and renderers later build their model parts by looking up the same layer locations.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.client.model.ModelGoblinTurretTier1_2;
import mc.sayda.creraces.client.model.ModelGoblinTurretTier2_2;
import mc.sayda.creraces.client.model.ModelTrollPillar2;
import mc.sayda.creraces.client.model.Modelaery2;
import mc.sayda.creraces.client.model.Modelamogus2;
import mc.sayda.creraces.client.model.Modelbabomb2;
import mc.sayda.creraces.client.model.Modelbig_bertha2;
import mc.sayda.creraces.client.model.Modelgoblin_aircraft2;
import mc.sayda.creraces.client.model.Modeliron_golem2;
import mc.sayda.creraces.client.model.Modelkitsune_fox2;
import mc.sayda.creraces.client.model.Modelkitsune_mask2;
import mc.sayda.creraces.client.model.Modelpoison_emitter2;
import mc.sayda.creraces.client.model.Modelpoison_emitter_wheel2;
import mc.sayda.creraces.client.model.Modelratkin2;
import mc.sayda.creraces.client.model.Modelremains2;
import mc.sayda.creraces.client.model.Modeltitan2;
import mc.sayda.creraces.client.model.Modeltorii_gate_locator;
import mc.sayda.creraces.client.model.Modelwind_wall2;
import mc.sayda.creraces.client.model.Modelzombie2;
import mc.sayda.creraces.client.model.rolling_barrel2;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreracesModModels {
	/**
	 * Each call hands over a method reference rather than a built layer, and the game invokes
	 * createBodyLayer when it creates the layer definitions. A new model class needs its own line
	 * here: a renderer that asks for a layer location no one registered has no geometry to build
	 * from. Registering the same location twice would make two definitions compete for one key.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelbig_bertha2.LAYER_LOCATION, Modelbig_bertha2::createBodyLayer);
		event.registerLayerDefinition(Modelbabomb2.LAYER_LOCATION, Modelbabomb2::createBodyLayer);
		event.registerLayerDefinition(ModelGoblinTurretTier2_2.LAYER_LOCATION, ModelGoblinTurretTier2_2::createBodyLayer);
		event.registerLayerDefinition(Modeltitan2.LAYER_LOCATION, Modeltitan2::createBodyLayer);
		event.registerLayerDefinition(Modelpoison_emitter2.LAYER_LOCATION, Modelpoison_emitter2::createBodyLayer);
		event.registerLayerDefinition(rolling_barrel2.LAYER_LOCATION, rolling_barrel2::createBodyLayer);
		event.registerLayerDefinition(Modeliron_golem2.LAYER_LOCATION, Modeliron_golem2::createBodyLayer);
		event.registerLayerDefinition(Modelkitsune_mask2.LAYER_LOCATION, Modelkitsune_mask2::createBodyLayer);
		event.registerLayerDefinition(Modelzombie2.LAYER_LOCATION, Modelzombie2::createBodyLayer);
		event.registerLayerDefinition(Modelratkin2.LAYER_LOCATION, Modelratkin2::createBodyLayer);
		event.registerLayerDefinition(Modelamogus2.LAYER_LOCATION, Modelamogus2::createBodyLayer);
		event.registerLayerDefinition(Modeltorii_gate_locator.LAYER_LOCATION, Modeltorii_gate_locator::createBodyLayer);
		event.registerLayerDefinition(ModelGoblinTurretTier1_2.LAYER_LOCATION, ModelGoblinTurretTier1_2::createBodyLayer);
		event.registerLayerDefinition(ModelTrollPillar2.LAYER_LOCATION, ModelTrollPillar2::createBodyLayer);
		event.registerLayerDefinition(Modelaery2.LAYER_LOCATION, Modelaery2::createBodyLayer);
		event.registerLayerDefinition(Modelremains2.LAYER_LOCATION, Modelremains2::createBodyLayer);
		event.registerLayerDefinition(Modelkitsune_fox2.LAYER_LOCATION, Modelkitsune_fox2::createBodyLayer);
		event.registerLayerDefinition(Modelpoison_emitter_wheel2.LAYER_LOCATION, Modelpoison_emitter_wheel2::createBodyLayer);
		event.registerLayerDefinition(Modelwind_wall2.LAYER_LOCATION, Modelwind_wall2::createBodyLayer);
		event.registerLayerDefinition(Modelgoblin_aircraft2.LAYER_LOCATION, Modelgoblin_aircraft2::createBodyLayer);
	}
}
