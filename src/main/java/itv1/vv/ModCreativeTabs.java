/*
 * Registers a single creative mode tab for the mod and fills it with the mod's items. The deferred
 * register keeps the tab's supplier until register attaches it to an event bus, and only then can
 * the builder run. The icon and content lambdas call get on item registry objects held in
 * Itv1Vice, so those items must already be registered when the lambdas run. The tab's icon is a
 * PREMIUM_SIGARA stack.
 */
package itv1.vv;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Creative mode tabs helper class.
 * Creates the mod's creative tab with all mod items organized
 */
public class ModCreativeTabs {
    /**
     * Entries added here are namespaced by Itv1Vice.MOD_ID and stay unregistered until
     * register(IEventBus) below hooks this register onto a bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = 
        DeferredRegister.create(Registries.f_279569_, Itv1Vice.MOD_ID);
    
    // Register the custom creative tab
    public static final RegistryObject<CreativeModeTab> SMOKING_TAB = CREATIVE_MODE_TABS.register("vice_tab", 
        () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("creativetab.vice_tab"))
            .m_257737_(() -> new ItemStack(Itv1Vice.PREMIUM_SIGARA.get()))
            .m_257501_((parameters, output) -> {
                // Cigarette packs
                output.m_246326_(Itv1Vice.PACHKA_ARID.get());
                // The call order follows the grouping comments: packs, then single cigarettes,
                // vapes, liquids, and tobacco items, with dried tobacco marked as last, so a new
                // item belongs inside its group's run of calls.
                output.m_246326_(Itv1Vice.PACHKA_SIG.get());
                output.m_246326_(Itv1Vice.PACHKA_REGENT.get());
                output.m_246326_(Itv1Vice.PACHKA_IMPERIAL.get());
                output.m_246326_(Itv1Vice.PACHKA_PREMIUM.get());
                output.m_246326_(Itv1Vice.OSNOVA_PACHKI.get());
                output.m_246326_(Itv1Vice.PACHKA_EMPTY.get());
                
                // Individual cigarettes
                output.m_246326_(Itv1Vice.SIGA.get());
                output.m_246326_(Itv1Vice.BICHOK.get());
                output.m_246326_(Itv1Vice.SAMOKRUTKA.get());
                output.m_246326_(Itv1Vice.KOSYAK.get());
                output.m_246326_(Itv1Vice.PREMIUM_PORTSIGARA.get());
                output.m_246326_(Itv1Vice.PREMIUM_SIGARA.get());
                
                // Vapes
                output.m_246326_(Itv1Vice.PREMIUM_VAPE.get());
                output.m_246326_(Itv1Vice.BLACK_VAPE.get());
                
                // E-Liquids
                output.m_246326_(Itv1Vice.LIQUID_VALLEY.get());
                output.m_246326_(Itv1Vice.LIQUID_ROYAL.get());
                output.m_246326_(Itv1Vice.LIQUID_BERRY.get());
                output.m_246326_(Itv1Vice.LIQUID_WATERMELON.get());
                output.m_246326_(Itv1Vice.LIQUID_MANGO.get());
                output.m_246326_(Itv1Vice.LIQUID_CAPPUCCINO.get());
                output.m_246326_(Itv1Vice.LIQUID_MINT.get());
                output.m_246326_(Itv1Vice.LIQUID_LEMON.get());
                output.m_246326_(Itv1Vice.LIQUID_PINE.get());
                output.m_246326_(Itv1Vice.LIQUID_BLUEBERRY.get());
                
                // Tobacco items (separate section)
                output.m_246326_(Itv1Vice.TOBACCO_BUSH.get()); // Tobacco bush block item
                // TOBACCO_BUSH, a block's item form, sits in the same tobacco group as the plain
                // TABAK and SUH_TABAK items.
                output.m_246326_(Itv1Vice.TABAK.get());        // Tabak item
                output.m_246326_(Itv1Vice.SUH_TABAK.get());    // Dried tobacco (last)
            })
            .m_257652_());
    
    /**
     * Pass the mod's event bus during setup. Without this call the tab supplier never runs and the
     * tab is never registered.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
