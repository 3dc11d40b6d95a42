/*
 * A pack item that stores a count of one cigarette type in its NBT under CigarettesLeft. Using it
 * without sneaking, while the other hand holds that cigarette, puts one back. Sneaking takes one
 * out into the inventory. The tooltip and durability bar read the same count. A stack with no tag
 * counts as full: the first use writes maxCount, and the display methods fall back to maxCount.
 */
package itv1.vv.item;

import itv1.vv.ITV1Vice;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class PachkaSigItem extends class_1792 {

    /**
     * Registry path under ITV1Vice.MOD_ID, resolved again on every use.
     */
    private final String cigarId; // ID внутренней сигареты
    private final int maxCount;   // Сколько помещается

    public PachkaSigItem(class_1792.class_1793 settings, String cigarId, int maxCount) {
        super(settings.method_7889(1)); // Пачка не стакается (у каждой свой NBT)
        this.cigarId = cigarId;
        this.maxCount = maxCount;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // method_7948 creates the tag if it is missing, so opening a pack writes state even when
        // the action then passes.
        class_2487 nbt = stack.method_7948();

        // Инициализация пачки, если в ней ещё нет счётчика
        if (!nbt.method_10545("CigarettesLeft")) {
            nbt.method_10569("CigarettesLeft", this.maxCount);
        }
        int current = nbt.method_10550("CigarettesLeft");

        class_1268 otherHand = hand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808;
        class_1799 offHandStack = player.method_5998(otherHand);

        // Пытаемся найти сигарету по ID из реестра
        class_1792 cigarItem = class_7923.field_41178.method_10223(new class_2960(ITV1Vice.MOD_ID, this.cigarId));

        // 1. БЕЗ ШИФТА + СИГАРЕТА ВО ВТОРОЙ РУКЕ - КЛАДЁМ ЕЁ В ПАЧКУ
        if (!player.method_5715() && cigarItem != null && offHandStack.method_7909() == cigarItem) {
            // A full pack skips insertion and falls through; since the player is not sneaking, the
            // result is PASS.
            if (current < this.maxCount) {
                // The count changes only on the server; the client still returns SUCCESS so the
                // swing animation plays.
                if (!level.field_9236) {
                    nbt.method_10569("CigarettesLeft", current + 1); // +1 сигарета в пачке
                    if (!player.method_31549().field_7477) {
                        offHandStack.method_7934(1); // -1 сигарета из руки
                    }
                    player.method_7353(class_2561.method_43470("§aСигарета возвращена в пачку: " + (current + 1) + "/" + this.maxCount), true);
                }
                return class_1271.method_22427(stack); // Возвращаем SUCCESS, чтобы анимация проиграла
            }
            // Если пачка полная - идем дальше
        }

        // 2. ЕСЛИ ИГРОК ЗАЖАЛ ШИФТ - ДОСТАЁМ СИГАРЕТУ
        if (player.method_5715()) {
            if (!level.field_9236) {
                // Достаём сигарету, только если пачка не пустая
                if (cigarItem != null && current > 0) {
                    // Example: a 20-slot pack holding 20 drops to 19 and reports 19 of 20.
                    nbt.method_10569("CigarettesLeft", current - 1);
                    class_1799 cigarStack = new class_1799(cigarItem);
                    // If the inventory has no room, the cigarette is dropped by the player.
                    if (!player.method_31548().method_7394(cigarStack)) {
                        player.method_7328(cigarStack, false);
                    }

                    player.method_7353(class_2561.method_43469("message.itv1_vv.took_siga", current - 1, this.maxCount).method_27692(class_124.field_1080), true);
                } else {
                    // Also shown when the cigarette ID does not resolve, since both cases share
                    // this branch.
                    player.method_7353(class_2561.method_43471("message.itv1_vv.empty_pachka").method_27692(class_124.field_1061), true);
                }
            }
            return class_1271.method_22427(stack); // Возвращаем SUCCESS для анимации
        }

        // 3. ИНАЧЕ - НИЧЕГО НЕ ДЕЛАЕМ (PASS)
        return class_1271.method_22430(stack);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltip, class_1836 tooltipFlag) {
        class_2487 nbt = stack.method_7969();
        // An untouched pack shows as full, matching the value that use writes on first open.
        int current = nbt != null && nbt.method_10545("CigarettesLeft") ? nbt.method_10550("CigarettesLeft") : this.maxCount;

        tooltip.add(class_2561.method_43469("tooltip.itv1_vv.cigarettes_left", current, this.maxCount).method_27692(class_124.field_1054));
        tooltip.add(class_2561.method_43471("tooltip.itv1_vv.pachka_use"));
        tooltip.add(class_2561.method_43471("tooltip.itv1_vv.pachka_use_2"));

        super.method_7851(stack, level, tooltip, tooltipFlag);
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        int current = nbt != null && nbt.method_10545("CigarettesLeft") ? nbt.method_10550("CigarettesLeft") : this.maxCount;
        // The bar shows only after at least one cigarette has been taken.
        return current < this.maxCount; // Полоска видна, если не полная
    }

    @Override
    public int method_31569(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        int current = nbt != null && nbt.method_10545("CigarettesLeft") ? nbt.method_10550("CigarettesLeft") : this.maxCount;
        // Example: 7 of 20 gives 13 * 7 / 20 = 4.55, which rounds to 5 of 13 segments; an empty
        // pack gives 0.
        return Math.round(13.0f * current / this.maxCount);
    }

    @Override
    public int method_31571(class_1799 stack) {
        // Bar color as an RGB value.
        return 0xFFAA00;
    }

}
