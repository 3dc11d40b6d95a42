/*
 * Exercises the bush's bone-meal spreading on a stub world, the farmer's level-3 trades and the
 * tannery chest loot, after Launcher.start has run the mod's setup. A random seeded with 7 makes
 * the growth, trade and loot rolls repeat from run to run, and each test gets its own random.
 */
package itv1.vv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import itv1.vv.block.TobaccoBushBlock;

import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_52;
import net.minecraft.class_5819;
import net.minecraft.class_60;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldTest {
    final class_5819 random = new class_5819(7);

    @BeforeAll
    static void start() throws Exception {
        Launcher.start();
    }

    @Test
    void boneMealSpreadsTheBushWhereAPlantCanStand() {
        class_3218 world = new class_3218();
        // Lays a 3 by 3 floor at y 0, then turns one corner to air, another to dirt, and puts a
        // block above a third corner, so three neighbour spots differ from plain ground.
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) world.method_8652(new class_2338(x, 0, z), class_2246.field_10219.method_9564(), 3);
        }
        world.method_8652(new class_2338(1, 0, 1), class_2246.field_10124.method_9564(), 3);
        world.method_8652(new class_2338(-1, 0, -1), class_2246.field_10566.method_9564(), 3);
        world.method_8652(new class_2338(-1, 1, 1), class_2246.field_10182.method_9564(), 3);
        class_2338 pos = new class_2338(0, 1, 0);
        TobaccoBushBlock bush = ITV1Vice.TOBACCO_BUSH_BLOCK;
        class_2680 state = bush.method_9564();
        world.method_8652(pos, state, 3);

        // Runs twenty bone-meal rounds, and a round grows only when the bush reports it is
        // fertilizable and the roll passes; with seed 7 that fills every spot the checks below
        // expect.
        for (int i = 0; i < 20; i++) {
            if (bush.method_9651(world, pos, state, false) && bush.method_9650(world, random, pos, state)) {
                bush.method_9652(world, random, pos, state);
            }
        }
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                class_2338 spot = new class_2338(x, 1, z);
                // Nothing grows above the air corner, the block already at (-1, 1, 1) is kept, and
                // every other spot, including the one above dirt, holds the bush.
                if (x == 1 && z == 1) assertTrue(world.method_22347(spot));
                else if (x == -1 && z == 1) assertSame(class_2246.field_10182, world.method_8320(spot).block());
                else assertSame(bush, world.method_8320(spot).block(), spot.toString());
            }
        }
    }

    @Test
    void farmerSellsBushesAndBuysTabakAtLevel3() {
        // Under the stub TradeOfferHelper this level list starts empty, so a size of 2 means
        // exactly the mod's two factories.
        List<class_3853.class_1652> factories = class_3853.field_17067.get(class_3852.field_17056).get(3);
        assertEquals(2, factories.size());
        // The factories are built with no entity; only the seeded random is passed.
        class_1914 bushes = factories.get(0).method_7246(null, random);
        assertSame(class_1802.field_8687, bushes.buy().method_7909());
        assertTrue(bushes.secondBuy().isEmpty());
        assertSame(ITV1Vice.TOBACCO_BUSH, bushes.sell().method_7909());
        // The offer gives two bushes, one use, 6 experience and a multiplier of 0.02; the emerald
        // price is not checked.
        assertEquals(List.of(2, 1, 6, 0.02f), List.of(bushes.sell().getCount(), bushes.maxUses(), bushes.merchantExperience(), bushes.priceMultiplier()));
        class_1914 tabak = factories.get(1).method_7246(null, random);
        assertSame(ITV1Vice.TABAK, tabak.buy().method_7909());
        assertSame(class_1802.field_8687, tabak.sell().method_7909());
        // The offer pays one emerald for tabak, with 12 uses, 2 experience and a multiplier of
        // 0.05; the amount of tabak asked is not checked.
        assertEquals(List.of(1, 12, 2, 0.05f), List.of(tabak.sell().getCount(), tabak.maxUses(), tabak.merchantExperience(), tabak.priceMultiplier()));
    }

    @Test
    void tanneryChestsGetTabakAndOtherTablesAreLeftAlone() {
        class_60 lootManager = new class_60();
        // With this seed the tannery table rolls to a single TABAK stack.
        List<class_1799> loot = lootManager.load(new class_2960("minecraft", "chests/village/village_tannery"), new class_52.class_53()).roll(random);
        assertEquals(1, loot.size());
        assertSame(ITV1Vice.TABAK, loot.get(0).method_7909());
        // The weaponsmith table rolls to nothing, so the mod adds nothing there.
        assertTrue(lootManager.load(new class_2960("minecraft", "chests/village/village_weaponsmith"), new class_52.class_53()).roll(random).isEmpty());
    }
}
