// Stand-in for Fabric API's FabricDataGenerator: only the type the datagen entrypoint takes; no datagen runs here.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
