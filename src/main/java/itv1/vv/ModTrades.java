/*
 * Adds two level 3 trades for one vanilla villager profession through the Fabric trade helper.
 */
package itv1.vv;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_3852;

public class ModTrades {
    public static void registerModTrades() {
        TradeOfferHelper.registerVillagerOffers(class_3852.field_17056, 3, factories -> {
            // The villager takes one vanilla item and gives two tobacco bushes, usable once. The
            // second offer takes one TABAK for that vanilla item, usable twelve times.
            factories.add((entity, random) -> new class_1914(
                    new class_1799(class_1802.field_8687, 1),
                    class_1799.field_8037,
                    new class_1799(ITV1Vice.TOBACCO_BUSH, 2),
                    1,
                    6,
                    0.02f
            ));

            factories.add((entity, random) -> new class_1914(
                    new class_1799(ITV1Vice.TABAK, 1),
                    new class_1799(class_1802.field_8687, 1),
                    12,
                    2,
                    0.05f
            ));
        });
    }
}
