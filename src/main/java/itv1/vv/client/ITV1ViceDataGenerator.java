package itv1.vv.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class ITV1ViceDataGenerator implements DataGeneratorEntrypoint {

	/**
	 * Registers no providers, so a data-generation run through this entry point emits nothing.
	 */
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
	}

}
