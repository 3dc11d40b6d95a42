/*
 * Checks what Launcher.start leaves behind once the mod's entrypoints have run. That covers the
 * registered block and items, the creative tab's order and names, tooltips built from the language
 * file, the bush's client render layer and the contents of the item tags.
 */
package itv1.vv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import itv1.vv.item.E_LiquidItem;
import itv1.vv.item.PachkaSigItem;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeAll
    static void start() throws Exception {
        Launcher.start();
    }

    /**
     * Calls the item's tooltip method with no world and the basic context, then turns each text
     * into its string.
     */
    static List<String> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        stack.method_7909().method_7851(stack, null, lines, class_1836.field_41070);
        return lines.stream().map(class_2561::getString).toList();
    }

    @Test
    void startRegistersTheBlockAndItems() {
        // The whole block registry must hold only the bush's id, so the mod registers exactly one
        // block.
        assertEquals(List.of(new class_2960("itv1_vv", "tobacco_bush")), List.copyOf(class_7923.field_41175.ids()));
        assertSame(ITV1Vice.TOBACCO_BUSH_BLOCK, class_7923.field_41175.method_10223(new class_2960("itv1_vv", "tobacco_bush")));
        // Only ids in the mod's namespace are counted here.
        assertEquals(28, class_7923.field_41178.ids().stream().filter(id -> id.method_12836().equals("itv1_vv")).count());
        assertSame(ITV1Vice.BICHOK, class_7923.field_41178.method_10223(new class_2960("itv1_vv", "bichok")));
    }

    @Test
    void creativeTabListsEveryItemInOrder() {
        class_1761 tab = class_7923.field_44687.method_10223(new class_2960("itv1_vv", "vice_tab"));
        assertEquals("ITV1 Vice", tab.title().getString());
        assertSame(ITV1Vice.PREMIUM_SIGARA, tab.icon().method_7909());
        List<class_1792> entries = tab.open().stream().map(class_1799::method_7909).toList();
        assertEquals(28, entries.size());
        assertEquals(List.of(ITV1Vice.PACHKA_ARID, ITV1Vice.PACHKA_SIG), entries.subList(0, 2));
        assertEquals(List.of(ITV1Vice.TOBACCO_BUSH, ITV1Vice.TABAK, ITV1Vice.SUH_TABAK), entries.subList(25, 28));
        // With 28 entries, 28 mod item ids and distinct entries equal to the registry size, the
        // tab holds 28 different items, as many as the item registry, with no repeats.
        assertEquals(class_7923.field_41178.ids().size(), entries.stream().distinct().count());
        assertEquals("Premium Cigar", tab.icon().method_7909().getName().getString());
        // The bush item's name comes from its block's translation key, as the BlockItem stub
        // builds it.
        assertEquals("Tobacco Bush", ITV1Vice.TOBACCO_BUSH.getName().getString());
    }

    @Test
    void tooltipsReadTheLanguageFile() {
        assertEquals(List.of("Fresh tobacco leaves; dry them first"), tooltip(new class_1799(ITV1Vice.TABAK)));
        assertEquals(List.of("This is not tobacco"), tooltip(new class_1799(ITV1Vice.KOSYAK)));

        class_1799 pack = new class_1799(ITV1Vice.PREMIUM_PORTSIGARA);
        // A new pack with no count set reads as full, 3 of 3.
        assertEquals("Cigarettes: 3/3", tooltip(pack).get(0));
        pack.method_7948().method_10569("CigarettesLeft", 1);
        // The full tooltip is checked only once the count is lowered to 1, and it adds the
        // take-out and put-back hints.
        assertEquals(List.of("Cigarettes: 1/3", "Sneak and use to take a cigarette out",
                "Use with a cigarette in the other hand to put it back"), tooltip(pack));

        class_1799 vape = new class_1799(ITV1Vice.BLACK_VAPE);
        // A vape without a flavor shows one line telling how to fill it.
        assertEquals(List.of("Empty: use it with an e-liquid in the other hand"), tooltip(vape));
        vape.method_7948().method_10582("VapeFlavor", "Pure Mint");
        vape.method_7974(3);
        // Damage 3 out of 75 puffs leaves 75 - 3 = 72.
        assertEquals(List.of("Flavor: Pure Mint", "Puffs left: 72/75"), tooltip(vape));
    }

    @Test
    void clientDrawsTheBushInTheCutoutLayer() {
        // The client entrypoint must have mapped the bush to the very object that
        // class_1921.method_23581() returns.
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.layerOf(ITV1Vice.TOBACCO_BUSH_BLOCK));
    }

    @Test
    void itemTagsListTheModsItems() {
        assertEquals(List.of(ITV1Vice.PREMIUM_VAPE, ITV1Vice.BLACK_VAPE), ITV1Vice.ITV1Tags.VAPES.values());
        // Only E_LiquidItem and PachkaSigItem entries are counted, so other members of these tags
        // go unchecked.
        assertEquals(10, ITV1Vice.ITV1Tags.VAPE_LIQUIDS.values().stream().filter(E_LiquidItem.class::isInstance).count());
        assertEquals(6, ITV1Vice.ITV1Tags.CIGARETTE_PACKS.values().stream().filter(PachkaSigItem.class::isInstance).count());
    }
}
