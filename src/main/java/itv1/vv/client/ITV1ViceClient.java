/*
 * On client startup, assigns the tobacco bush registered in ITV1Vice a non-default render layer
 * through Fabric's block render layer map.
 */
package itv1.vv.client;

import itv1.vv.ITV1Vice;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

@Environment(EnvType.CLIENT)
public class ITV1ViceClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        BlockRenderLayerMap.INSTANCE.putBlock(ITV1Vice.TOBACCO_BUSH_BLOCK, class_1921.method_23581());

    }

}
