/*
 * Listens on the Forge event bus for villager trade generation and appends two level-3 trades,
 * each built per villager by a lambda, only for the profession checked below.
 */
package itv1.vv.util;

import itv1.vv.Itv1Vice;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

//TRADE EVENT OPERATOR
@Mod.EventBusSubscriber(modid = "itv1_vv")
public class ModTrades {

    //EVENT
    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        // Other professions pass through unchanged; in each MerchantOffer the numbers after the
        // two stacks are max uses, villager xp and price multiplier, so the first trade locks
        // after one use.
        if (event.getType() == VillagerProfession.f_35590_) {

            //add trades to level 3

            //EMERALD for TOBACCO
            event.getTrades().get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Itv1Vice.TOBACCO_BUSH.get(), 2),
                    1, 6, 0.02F));

            //TABAK for EMERALD
            event.getTrades().get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Itv1Vice.TABAK.get(), 1),
                    new ItemStack(Items.f_42616_, 1),
                    12, 2, 0.05F));
            }

    }
}
