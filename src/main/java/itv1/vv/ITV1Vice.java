/*
 * Registers the mod's block, items, item tags and creative tab in static fields, so all of this
 * runs when the class is first initialized, which the JVM does before onInitialize can be called
 * on an instance. Fields initialize in text order: the block comes before the item that places it,
 * and the tab comes after every item it lists. onInitialize then adds villager trades through
 * ModTrades and a loot pool to one vanilla chest table.
 */
package itv1.vv;

import itv1.vv.block.TobaccoBushBlock;
import itv1.vv.item.CigaretteItem;
import itv1.vv.item.E_LiquidItem;
import itv1.vv.item.PachkaSigItem;
import itv1.vv.item.VapeItem;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.loot.v1.event.LootTableLoadingCallback;
import net.minecraft.class_1294;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_4970;
import net.minecraft.class_55;
import net.minecraft.class_6862;
import net.minecraft.class_77;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ITV1Vice implements ModInitializer {
    /**
     * MOD_ID is a compile-time constant, so every registration initializer below can use it as the
     * identifier namespace wherever its field sits.
     */
    public static final String MOD_ID = "itv1_vv";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The block is registered in the block registry with settings derived from a vanilla block.
     * The returned instance is kept so that the block item at TOBACCO_BUSH wraps this same object.
     */
    public static final TobaccoBushBlock TOBACCO_BUSH_BLOCK = class_2378.method_10230(
        class_7923.field_41175,
        new class_2960(MOD_ID, "tobacco_bush"),
        new TobaccoBushBlock(class_4970.class_2251.method_9630(class_2246.field_10182))
    );

    /**
     * An item with no behaviour of its own beyond one translated tooltip line, whose key is fixed
     * at construction.
     */
    public static class CustomTooltipItem extends class_1792 {
        // Ключ локализации подсказки
        private final String tooltipKey;

        public CustomTooltipItem(class_1792.class_1793 settings, String tooltipKey) {
            super(settings);
            this.tooltipKey = tooltipKey;
        }

        @Override
        public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
            // A null or empty key adds no line. Otherwise the translated line is added before the
            // superclass appends anything, so it shows first in the tooltip.
            if (tooltipKey != null && !tooltipKey.isEmpty()) {
                // Добавляем текст с учетом текущей локали
                tooltip.add(class_2561.method_43471(tooltipKey));
            }
            super.method_7851(stack, world, tooltip, context);
        }
    }

    /**
     * Item tag keys in the mod namespace, for example itv1_vv:vapes. Creating a key puts no items
     * in the tag.
     */
    public static class ITV1Tags {
        public static final class_6862<class_1792> VAPES = class_6862.method_40092(class_7924.field_41197, new class_2960(MOD_ID, "vapes"));
        public static final class_6862<class_1792> VAPE_LIQUIDS = class_6862.method_40092(class_7924.field_41197, new class_2960(MOD_ID, "vape_liquids"));
        public static final class_6862<class_1792> CIGARETTE_PACKS = class_6862.method_40092(class_7924.field_41197, new class_2960(MOD_ID, "cigarette_packs"));
    }

    // Базовые ингредиенты
    public static final class_1792 TABAK = registerItem("tabak", new CustomTooltipItem(new FabricItemSettings(), "tooltip.itv1_vv.tabak"));
    public static final class_1792 SUH_TABAK = registerItem("suh_tabak", new CustomTooltipItem(new FabricItemSettings(), "tooltip.itv1_vv.suh_tabak"));
    /**
     * Each base ingredient's tooltip key is tooltip.itv1_vv. followed by its registry path, so
     * renaming one registration means changing both strings.
     */
    public static final class_1792 PACHKA_EMPTY = registerItem("pachka_empty", new CustomTooltipItem(new FabricItemSettings(), "tooltip.itv1_vv.pachka_empty"));
    public static final class_1792 OSNOVA_PACHKI = registerItem("osnova_pachki", new CustomTooltipItem(new FabricItemSettings(), "tooltip.itv1_vv.osnova_pachki"));

    // Обычное курение
    public static final class_1792 SIGA = registerItem("siga", new CigaretteItem(new FabricItemSettings().method_7889(16), 160, true, 40, "nicotine")
            .addEffect(class_1294.field_5907, 0));
    /**
     * Each smoking item is built and configured through chained addEffect calls, and only then
     * passed to registerItem, so its effects are set before registration. PREMIUM_SIGARA chains
     * two effects. The others differ in their settings and constructor arguments.
     */
    public static final class_1792 PREMIUM_SIGARA = registerItem("premium_sigara", new CigaretteItem(new FabricItemSettings().method_7889(4), 200, false, 60, "nicotine")
            .addEffect(class_1294.field_5907, 1)
            .addEffect(class_1294.field_5910, 0));
    public static final class_1792 SAMOKRUTKA = registerItem("samokrutka", new CigaretteItem(new FabricItemSettings().method_7889(16), 160, false, 40, "nicotine")
            .addEffect(class_1294.field_5920, 0));
    public static final class_1792 BICHOK = registerItem("bichok", new CigaretteItem(new FabricItemSettings().method_7889(32), 160, false, 20, "nicotine")
            .addEffect(class_1294.field_5920, 1));
    /**
     * KOSYAK passes "weed" as its string argument, while every other cigarette here passes
     * "nicotine".
     */
    public static final class_1792 KOSYAK = registerItem("kosyak", new CigaretteItem(new FabricItemSettings().method_7889(16), 160, false, 40, "weed")
            .addEffect(class_1294.field_5916, 0)
            .addEffect(class_1294.field_5909, 0));

    // Пачки и портсигары
    public static final class_1792 PACHKA_SIG = registerItem("pachka_sig", new PachkaSigItem(new FabricItemSettings(), "siga", 8));
    public static final class_1792 PACHKA_REGENT = registerItem("pachka_regent", new PachkaSigItem(new FabricItemSettings(), "siga", 8));
    public static final class_1792 PACHKA_PREMIUM = registerItem("pachka_premium", new PachkaSigItem(new FabricItemSettings(), "siga", 8));
    public static final class_1792 PACHKA_IMPERIAL = registerItem("pachka_imperial", new PachkaSigItem(new FabricItemSettings(), "siga", 8));
    public static final class_1792 PACHKA_ARID = registerItem("pachka_arid", new PachkaSigItem(new FabricItemSettings(), "siga", 8));
    public static final class_1792 PREMIUM_PORTSIGARA = registerItem("premium_portsigara", new PachkaSigItem(new FabricItemSettings(), "premium_sigara", 3));

    // Вейпы
    public static final class_1792 PREMIUM_VAPE = registerItem("premium_vape", new VapeItem(new FabricItemSettings().method_7895(75)));
    /**
     * Both vapes use the same class and the same settings chain and differ only in registry path.
     */
    public static final class_1792 BLACK_VAPE = registerItem("black_vape", new VapeItem(new FabricItemSettings().method_7895(75)));

    // Жижи
    public static final class_1792 LIQUID_VALLEY = registerItem("liquid_valley", new E_LiquidItem(new FabricItemSettings().method_7889(16), "Valley Blend"));
    /**
     * All ten liquids use the same settings chain and differ only in path and the name string
     * passed to E_LiquidItem.
     */
    public static final class_1792 LIQUID_ROYAL = registerItem("liquid_royal", new E_LiquidItem(new FabricItemSettings().method_7889(16), "Royal Leone"));
    public static final class_1792 LIQUID_BERRY = registerItem("liquid_berry", new E_LiquidItem(new FabricItemSettings().method_7889(16), "Forest Berry Fusion"));
    public static final class_1792 LIQUID_WATERMELON = registerItem("liquid_watermelon", new E_LiquidItem(new FabricItemSettings().method_7889(16), "Watermelon Chill"));
    public static final class_1792 LIQUID_MANGO = registerItem("liquid_mango", new E_LiquidItem(new FabricItemSettings().method_7889(16), "Mango Peach"));
    public static final class_1792 LIQUID_CAPPUCCINO = registerItem("liquid_cappuccino", new E_LiquidItem(new FabricItemSettings().method_7889(16), "Cappuccino Cream"));
    public static final class_1792 LIQUID_MINT = registerItem("liquid_mint", new E_LiquidItem(new FabricItemSettings().method_7889(16), "Pure Mint"));
    public static final class_1792 LIQUID_LEMON = registerItem("liquid_lemon", new E_LiquidItem(new FabricItemSettings().method_7889(16), "Sour Lemon"));
    public static final class_1792 LIQUID_PINE = registerItem("liquid_pine", new E_LiquidItem(new FabricItemSettings().method_7889(16), "Pine Forest"));
    public static final class_1792 LIQUID_BLUEBERRY = registerItem("liquid_blueberry", new E_LiquidItem(new FabricItemSettings().method_7889(16), "Blueberry Energy"));

    /**
     * This block item wraps TOBACCO_BUSH_BLOCK, which must already be initialized here, so that
     * field is declared above this one.
     */
    public static final class_1792 TOBACCO_BUSH = registerItem("tobacco_bush",
        new class_1747(TOBACCO_BUSH_BLOCK, new FabricItemSettings()));

    // Вкладка в креативном режиме
    public static final class_1761 SMOKING_TAB = class_2378.method_10230(
            class_7923.field_44687,
            new class_2960(MOD_ID, "vice_tab"),
            FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("creativetab.vice_tab"))
                    .method_47320(() -> new class_1799(PREMIUM_SIGARA))
                    .method_47317((displayContext, entries) -> {
                        // Entries are added in this order, which sets their order in the tab. Each
                        // of the 28 items registered above appears once, so a new item needs its
                        // own line here to show in this tab.
                        entries.method_45421(PACHKA_ARID);
                        entries.method_45421(PACHKA_SIG);
                        entries.method_45421(PACHKA_REGENT);
                        entries.method_45421(PACHKA_IMPERIAL);
                        entries.method_45421(PACHKA_PREMIUM);
                        entries.method_45421(OSNOVA_PACHKI);
                        entries.method_45421(PACHKA_EMPTY);
                        entries.method_45421(SIGA);
                        entries.method_45421(BICHOK);
                        entries.method_45421(SAMOKRUTKA);
                        entries.method_45421(KOSYAK);
                        entries.method_45421(PREMIUM_PORTSIGARA);
                        entries.method_45421(PREMIUM_SIGARA);
                        entries.method_45421(PREMIUM_VAPE);
                        entries.method_45421(BLACK_VAPE);
                        entries.method_45421(LIQUID_VALLEY);
                        entries.method_45421(LIQUID_ROYAL);
                        entries.method_45421(LIQUID_BERRY);
                        entries.method_45421(LIQUID_WATERMELON);
                        entries.method_45421(LIQUID_MANGO);
                        entries.method_45421(LIQUID_CAPPUCCINO);
                        entries.method_45421(LIQUID_MINT);
                        entries.method_45421(LIQUID_LEMON);
                        entries.method_45421(LIQUID_PINE);
                        entries.method_45421(LIQUID_BLUEBERRY);
                        entries.method_45421(TOBACCO_BUSH);
                        entries.method_45421(TABAK);
                        entries.method_45421(SUH_TABAK);
                    })
                    .method_47324()
    );

    /**
     * Registers the item under itv1_vv:name in the item registry and returns the registered value,
     * so each field initializer can register and store an item in one expression.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, name), item);
    }

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing itv1_vv");

        // The trade factories refer to TOBACCO_BUSH and TABAK, which are already registered
        // because static initialization ran before this method.
        ModTrades.registerModTrades();

        // Добавляем табак в сундуки дубильни деревни
        LootTableLoadingCallback.EVENT.register((resourceManager, lootManager, id, table, setter) -> {
            // Both namespace and path are checked, so only the vanilla tannery chest table gets
            // the pool and a table with the same path in another namespace does not.
            if (id.method_12836().equals("minecraft") && id.method_12832().equals("chests/village/village_tannery")) {
                // The pool rolls a constant 1.0 times over a single TABAK entry of weight 1. Being
                // the only entry, it is picked on every roll, so each generated chest gets one
                // extra TABAK.
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0f))
                        .method_351(class_77.method_411(TABAK).method_437(1));
                // The pool is added next to the table's existing pools, so the vanilla chest loot
                // still generates.
                table.method_336(poolBuilder);
            }
        });

    }
}
