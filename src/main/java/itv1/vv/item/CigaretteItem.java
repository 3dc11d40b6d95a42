/*
 * A consumable smoking item. Use starts only while the other hand holds class_1802.field_8884.
 * While it is in use, the client spawns smoke. When it finishes, the server applies the configured
 * effects, a cooldown and an overdose penalty, then consumes the item. Overdose is detected
 * through the static LAST_SMOKE_TIMES map, which every CigaretteItem instance shares, so any two
 * cigarettes smoked within 160 ticks count regardless of their type. Chained addEffect calls fill
 * the effect table after construction.
 */
package itv1.vv.item;

import itv1.vv.ITV1Vice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class CigaretteItem extends class_1792 {
    /**
     * Maps each effect to its amplifier; a second addEffect with the same effect overwrites the
     * earlier amplifier.
     */
    private final Map<class_1291, Integer> effects = new HashMap<>();
    /**
     * Length in ticks that every effect from the table is given.
     */
    private final int duration;
    private final boolean returnsButt;
    /**
     * Normal cooldown in ticks after smoking; 0 or less sets no cooldown.
     */
    private final int cooldownTicks;
    /**
     * Only "weed" selects the weed penalty; any other value, including the default "nicotine",
     * gets the nicotine penalty.
     */
    private final String overdoseType;

    // Временное хранилище времени использования. Хранится только в памяти.
    public static final Map<UUID, Long> LAST_SMOKE_TIMES = new HashMap<>();

    public CigaretteItem(class_1792.class_1793 properties, int duration, boolean returnsButt, int cooldownTicks, String overdoseType) {
        super(properties);
        this.duration = duration;
        this.returnsButt = returnsButt;
        this.cooldownTicks = cooldownTicks;
        this.overdoseType = overdoseType;
    }

    /**
     * Defaults the overdose type to "nicotine".
     */
    public CigaretteItem(class_1792.class_1793 properties, int duration, boolean returnsButt, int cooldownTicks) {
        this(properties, duration, returnsButt, cooldownTicks, "nicotine");
    }

    /**
     * Returns this so that several effects can be added in one chained expression.
     */
    public CigaretteItem addEffect(class_1291 effect, int amplifier) {
        this.effects.put(effect, amplifier);
        return this;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    @Override
    public int method_7881(class_1799 stack) {
        // Fixed use time of 32 ticks before the finishing logic runs.
        return 32;
    }

    /**
     * Starts using only when the opposite hand holds class_1802.field_8884. On the server, outside
     * creative, that item takes 1 damage and its break callback is sent for that hand. Without the
     * item, the use fails.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        class_1268 otherHand = hand == class_1268.field_5808
                ? class_1268.field_5810
                : class_1268.field_5808;
        if (player.method_5998(otherHand).method_31574(class_1802.field_8884)) {
            player.method_6019(hand);
            if (!level.field_9236 && !player.method_31549().field_7477) {
                player.method_5998(otherHand).method_7956(1, player,
                        p -> p.method_20236(otherHand));
            }
            return class_1271.method_22427(stack);
        }
        return class_1271.method_22431(stack);
    }

    /**
     * On the client, each use tick places a smoke particle half a block ahead along the look
     * vector at eye height, drifting upward at 0.05.
     */
    @Override
    public void method_7852(class_1937 level, class_1309 livingEntity, class_1799 stack, int remainingUseDuration) {
        if (level.field_9236) {
            double x = livingEntity.method_23317() + livingEntity.method_5720().field_1352 * 0.5;
            double y = livingEntity.method_23318() + livingEntity.method_5751();
            double z = livingEntity.method_23321() + livingEntity.method_5720().field_1350 * 0.5;
            level.method_8406(class_2398.field_11251, x, y, z, 0.0, 0.05, 0.0);
        }
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltip, class_1836 tooltipFlag) {
        // The key is built from the registry path, so an item whose path is x shows
        // tooltip.itv1_vv.x.
        String translationKey = "tooltip.itv1_vv." + class_7923.field_41178.method_10221(this).method_12832();

        tooltip.add(class_2561.method_43471(translationKey));

        super.method_7851(stack, level, tooltip, tooltipFlag);
    }

    /**
     * Runs only on the server. Effects apply to any living entity, but the cooldown, overdose
     * check and consumption apply only to players.
     */
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) {
        if (!level.field_9236) {
            effects.forEach((effect, amp) -> entity.method_6092(new class_1293(effect, duration, amp)));

            if (entity instanceof class_1657 player) {
                if (cooldownTicks > 0) {
                    player.method_7357().method_7906(this, cooldownTicks);
                }

                UUID playerId = player.method_5667();
                long currentTime = level.method_8510();
                // A missing entry reads as 0, which the check below treats as no earlier smoke.
                long lastSmokeTime = LAST_SMOKE_TIMES.getOrDefault(playerId, 0L);

                // Проверка на передоз: повторное курение раньше чем через 160 тиков
                if (lastSmokeTime > 0 && (currentTime - lastSmokeTime) < 160) {

                    // Example: a last smoke at tick 1000 and a finish at 1100 give a gap of 100,
                    // which is under 160, so the penalty fires. A finish at 1200 gives a gap of
                    // 200, so it does not.
                    if ("weed".equals(overdoseType)) {
                        player.method_6092(new class_1293(class_1294.field_5916, 240, 1)); // Тошнота
                        player.method_6092(new class_1293(class_1294.field_5909, 200, 1)); // Замедление

                        player.method_6092(new class_1293(class_1294.field_5919,100 , 0));

                        player.method_7353(
                                class_2561.method_43471("message.itv1_vv.weed_overdose").method_27692(class_124.field_1077), true);
                    } else {
                        player.method_6092(new class_1293(class_1294.field_5920, 140, 1)); // Иссушение
                        player.method_6092(new class_1293(class_1294.field_5916, 160, 0)); // Тошнота
                        player.method_6092(new class_1293(class_1294.field_5911, 200, 0)); // Слабость
                        player.method_7353(
                                class_2561.method_43471("message.itv1_vv.nicotine_overdose").method_27692(class_124.field_1061), true);
                    }

                    // This is set after the normal cooldown, so the 160-tick lock replaces the
                    // shorter one. The time is still stored below, so each further smoke within
                    // 160 ticks triggers the penalty again.
                    player.method_7357().method_7906(this, 160); // Кулдаун на повторное использование
                }

                // Запоминаем время текущего курения
                LAST_SMOKE_TIMES.put(playerId, currentTime);

                // Creative players keep the cigarette and get no butt.
                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                    if (this.returnsButt) {
                        class_1799 butt = new class_1799(class_7923.field_41178.method_10223(
                                new class_2960(ITV1Vice.MOD_ID, "bichok")));
                        // The butt item bichok goes into the inventory when there is room;
                        // otherwise it is dropped by the player.
                        if (!player.method_31548().method_7394(butt))
                            player.method_7328(butt, false);
                    }
                }
            }
        }
        // Returns the same stack, possibly shrunk, to stay in hand.
        return stack;
    }
}
