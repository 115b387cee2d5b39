/*
 * Registers, on the client only, the layer definitions for six models, pairing each model's
 * LAYER_LOCATION with the createBodyLayer method that builds its geometry.
 */
package norrotec.sjcy.init;

import norrotec.sjcy.client.model.ModelAgesPortal;
import norrotec.sjcy.client.model.ModelDeepDiverAssemblyTable;
import norrotec.sjcy.client.model.ModelDeepDiverShell;
import norrotec.sjcy.client.model.ModelDeep_Diver_Cannontest_Converted;
import norrotec.sjcy.client.model.ModelSteelspireObelisk;
import norrotec.sjcy.client.model.Modelmilk_cap_Converted;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class SjCyModModels {
	/**
	 * Runs when the client collects layer definitions; each method reference is kept as a supplier
	 * and called when layers are baked, so a renderer asking for a layer location not added here
	 * finds no definition.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelDeepDiverShell.LAYER_LOCATION, ModelDeepDiverShell::createBodyLayer);
		event.registerLayerDefinition(ModelDeepDiverAssemblyTable.LAYER_LOCATION, ModelDeepDiverAssemblyTable::createBodyLayer);
		event.registerLayerDefinition(Modelmilk_cap_Converted.LAYER_LOCATION, Modelmilk_cap_Converted::createBodyLayer);
		event.registerLayerDefinition(ModelSteelspireObelisk.LAYER_LOCATION, ModelSteelspireObelisk::createBodyLayer);
		event.registerLayerDefinition(ModelAgesPortal.LAYER_LOCATION, ModelAgesPortal::createBodyLayer);
		event.registerLayerDefinition(ModelDeep_Diver_Cannontest_Converted.LAYER_LOCATION, ModelDeep_Diver_Cannontest_Converted::createBodyLayer);
	}
}
