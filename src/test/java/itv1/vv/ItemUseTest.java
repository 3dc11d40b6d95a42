/*
 * Drives the mod's cigarettes, cigarette pack and vapes through the stub player's useItem, then
 * checks the result, stacks, effects, chat messages and cooldowns. useItem skips an item that is
 * on cooldown, calls its use, ticks world time through any use the item starts, and then finishes
 * that use. JUnit builds a new instance for each test, so each test gets its own world and player,
 * and time is reset to 1000 before each one. The helpers put a new stack in a hand, read one
 * effect, read the latest message and total an item across the main inventory.
 */
package itv1.vv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271.Result;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemUseTest {
    static final class_1268 MAIN = class_1268.field_5808;
    static final class_1268 OFF = class_1268.field_5810;
    final class_3218 world = new class_3218();
    /**
     * The player's cooldown manager reads this world's time, so moving world.time below is what
     * ends or keeps a cooldown.
     */
    final class_1657 player = new class_1657(world);

    @BeforeAll
    static void start() throws Exception {
        Launcher.start();
    }

    @BeforeEach
    void advanceTime() {
        // A cooldown ends at the time it was set plus its length, so a fixed start puts every
        // later `+=` on known ticks.
        world.time = 1000;
    }

    class_1799 hold(class_1268 hand, class_1792 item, int count) {
        class_1799 stack = new class_1799(item, count);
        player.setStackInHand(hand, stack);
        return stack;
    }

    class_1293 effect(class_1291 effect) {
        return player.effect(effect);
    }

    class_2561 lastMessage() {
        // Throws IndexOutOfBoundsException while the player has no messages, so call it only after
        // a use that should send one.
        return player.messages.get(player.messages.size() - 1);
    }

    int count(class_1792 item) {
        // Totals the main inventory only, including the selected slot; the off hand is not
        // counted.
        return player.method_31548().main.stream().filter(s -> s.method_31574(item)).mapToInt(class_1799::getCount).sum();
    }

    @Test
    void smokingACigaretteLitWithFlintAndSteel() {
        class_1799 siga = hold(MAIN, ITV1Vice.SIGA, 2);
        class_1799 flint = hold(OFF, class_1802.field_8884, 1);
        // One use takes one of the two cigarettes, damages the flint and steel by one, gives
        // resistance for 160 ticks and puts a butt in the inventory.
        assertEquals(Result.SUCCESS, player.useItem(MAIN).result());
        assertEquals(1, flint.method_7919());
        assertEquals(1, siga.getCount());
        assertEquals(new class_1293(class_1294.field_5907, 160, 0), effect(class_1294.field_5907));
        assertEquals(1, count(ITV1Vice.BICHOK));
        assertTrue(player.method_7357().method_7904(ITV1Vice.SIGA));
        // This PASS comes from the stub's useItem, which returns before calling the item while the
        // item is on cooldown.
        assertEquals(Result.PASS, player.useItem(MAIN).result());
        // Whatever cooldown the first use set has run out within 40 more ticks.
        world.time += 40;
        assertFalse(player.method_7357().method_7904(ITV1Vice.SIGA));
    }

    @Test
    void cigaretteRefusedWithoutFlintAndSteelAndKeptInCreative() {
        class_1799 siga = hold(MAIN, ITV1Vice.SIGA, 1);
        // With nothing in the off hand the use fails, and nothing is consumed or applied.
        assertEquals(Result.FAIL, player.useItem(MAIN).result());
        assertEquals(1, siga.getCount());
        assertNull(effect(class_1294.field_5907));

        // In creative mode the cigarette count, the flint and steel's damage and the butt count
        // all stay as they were; the use's result is not checked.
        player.method_31549().field_7477 = true;
        class_1799 flint = hold(OFF, class_1802.field_8884, 1);
        player.useItem(MAIN);
        assertEquals(1, siga.getCount());
        assertEquals(0, flint.method_7919());
        assertEquals(0, count(ITV1Vice.BICHOK));
    }

    @Test
    void smokingAgainWithin160TicksIsAnOverdose() {
        hold(MAIN, ITV1Vice.SIGA, 2);
        hold(OFF, class_1802.field_8884, 1);
        player.useItem(MAIN);
        // 40 ticks after the first smoke the cooldown is over, and this second use gives wither,
        // weakness and the red overdose message.
        world.time += 40;
        player.useItem(MAIN);
        assertEquals(new class_1293(class_1294.field_5920, 140, 1), effect(class_1294.field_5920));
        assertEquals(new class_1293(class_1294.field_5911, 200, 0), effect(class_1294.field_5911));
        assertEquals("Nicotine overdose!", lastMessage().getString());
        assertSame(class_124.field_1061, lastMessage().formatting());
        // Now 159 ticks after the second use, the cigarette is still cooling down, so an overdose
        // sets a longer cooldown than the ordinary one, which was over within 40 ticks.
        world.time += 159;
        assertTrue(player.method_7357().method_7904(ITV1Vice.SIGA));

        // A second player in the same world repeats this with joints. Its message at index 0 is
        // the overdose text, so its first joint sent no message.
        class_1657 other = new class_1657(world);
        other.setStackInHand(MAIN, new class_1799(ITV1Vice.KOSYAK, 2));
        other.setStackInHand(OFF, new class_1799(class_1802.field_8884));
        other.useItem(MAIN);
        world.time += 40;
        other.useItem(MAIN);
        assertEquals(new class_1293(class_1294.field_5919, 100, 0), other.effect(class_1294.field_5919));
        assertEquals("You smoked too much weed!", other.messages.get(0).getString());
    }

    @Test
    void buttIsDroppedWhenTheInventoryIsFull() {
        // Every main slot gets a full stack of TABAK, and hold then puts the cigarettes in the
        // selected slot. That leaves no room for the butt, so it has to land in the world's
        // dropped items.
        player.method_31548().main.replaceAll(s -> new class_1799(ITV1Vice.TABAK, 64));
        hold(MAIN, ITV1Vice.SIGA, 2);
        hold(OFF, class_1802.field_8884, 1);
        player.useItem(MAIN);
        assertSame(ITV1Vice.BICHOK, world.droppedItems.get(0).method_7909());
    }

    @Test
    void packGivesCigarettesUntilEmptyAndTakesThemBack() {
        class_1799 pack = hold(MAIN, ITV1Vice.PACHKA_SIG, 1);
        // Sneaking makes use take a cigarette out; further down, use without sneaking puts one
        // back.
        player.sneaking = true;
        assertEquals(Result.SUCCESS, player.useItem(MAIN).result());
        assertEquals(1, count(ITV1Vice.SIGA));
        // A new pack holds 8, so taking one leaves 7/8.
        assertEquals("You took a cigarette: 7/8 left", lastMessage().getString());
        assertTrue(ITV1Vice.PACHKA_SIG.method_31567(pack));
        // The bar shows while the pack is short of full, with step 11 at 7 of 8 left, and it is
        // hidden again once the pack is refilled.
        assertEquals(11, ITV1Vice.PACHKA_SIG.method_31569(pack));

        // Setting the count tag to 0 empties the pack, so the next use adds no cigarette and
        // reports the pack as empty.
        pack.method_7969().method_10569("CigarettesLeft", 0);
        player.useItem(MAIN);
        assertEquals(1, count(ITV1Vice.SIGA));
        assertEquals("The pack is empty", lastMessage().getString());

        player.sneaking = false;
        // Not sneaking, with 7 left and cigarettes in the off hand, use puts one back: the count
        // goes to 8 and the off-hand stack drops from 2 to 1.
        pack.method_7969().method_10569("CigarettesLeft", 7);
        class_1799 siga = hold(OFF, ITV1Vice.SIGA, 2);
        assertEquals(Result.SUCCESS, player.useItem(MAIN).result());
        assertEquals(8, pack.method_7969().method_10550("CigarettesLeft"));
        assertEquals(1, siga.getCount());
        assertFalse(ITV1Vice.PACHKA_SIG.method_31567(pack));
        // A full pack refuses another cigarette with PASS and leaves the off-hand stack alone.
        assertEquals(Result.PASS, player.useItem(MAIN).result());
        assertEquals(1, siga.getCount());
    }

    @Test
    void vapeIsFilledThenPuffed() {
        class_1799 vape = hold(MAIN, ITV1Vice.PREMIUM_VAPE, 1);
        // Filling from an e-liquid sets the flavor, resets this damage of 5 to 0 and uses up one
        // liquid.
        vape.method_7974(5);
        class_1799 liquid = hold(OFF, ITV1Vice.LIQUID_MINT, 2);
        assertEquals(Result.SUCCESS, player.useItem(MAIN).result());
        assertEquals("Pure Mint", vape.method_7969().method_10558("VapeFlavor"));
        assertEquals(0, vape.method_7919());
        assertEquals(1, liquid.getCount());

        // With the off hand emptied, use is a puff instead of a refill: speed and haste for 200
        // ticks and one point of damage.
        player.setStackInHand(OFF, class_1799.field_8037);
        assertEquals(Result.SUCCESS, player.useItem(MAIN).result());
        assertEquals(new class_1293(class_1294.field_5904, 200, 0), effect(class_1294.field_5904));
        assertEquals(new class_1293(class_1294.field_5917, 200, 0), effect(class_1294.field_5917));
        assertEquals(1, vape.method_7919());
        assertEquals(Result.PASS, player.useItem(MAIN).result());
        // Calling the item's use directly skips the stub's cooldown check, so this FAIL is the
        // item's own answer while the player's cooldown on it is still running.
        assertEquals(Result.FAIL, ITV1Vice.PREMIUM_VAPE.method_7836(world, player, MAIN).result());
        world.time += 40;
        assertFalse(player.method_7357().method_7904(ITV1Vice.PREMIUM_VAPE));
    }

    @Test
    void thirdPuffWithin100TicksIsAnOverdoseAndAnEmptyVapeRefuses() {
        class_1799 vape = hold(MAIN, ITV1Vice.BLACK_VAPE, 1);
        // A vape with no VapeFlavor tag and nothing in the off hand refuses with FAIL.
        assertEquals(Result.FAIL, player.useItem(MAIN).result());
        vape.method_7948().method_10582("VapeFlavor", "Cappuccino Cream");
        // Puffs come at 1000, 1040 and 1080, plus any use ticks, so the third is 80 ticks after
        // the first, inside 100; the 40-tick gaps outlast the ordinary puff cooldown.
        for (int puff = 0; puff < 3; puff++) {
            player.useItem(MAIN);
            world.time += 40;
        }
        assertEquals(3, vape.method_7919());
        assertEquals(new class_1293(class_1294.field_5916, 200, 1), effect(class_1294.field_5916));
        assertEquals(new class_1293(class_1294.field_5911, 200, 0), effect(class_1294.field_5911));
        assertEquals("You vaped too much!", lastMessage().getString());
        assertTrue(player.method_7357().method_7904(ITV1Vice.BLACK_VAPE));
    }
}
