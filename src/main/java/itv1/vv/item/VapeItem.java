/*
 * A refillable vape. Use either refills it from an E_LiquidItem in the other hand, or, when it
 * holds a flavor and has durability left, starts a 32-tick use with client smoke. Finishing on the
 * server applies a flavor-specific effect and sets a cooldown. It also counts consecutive puffs in
 * the stack's own NBT, so the overdose state belongs to the vape rather than the player, and costs
 * one durability. Refilling resets damage to 0, so durability acts as the puff count for one fill.
 */
package itv1.vv.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class VapeItem extends class_1792 {

	public VapeItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8952;
	}

	@Override
	public int method_7881(class_1799 stack) {
		return 32;
	}

	@Override
	public void method_7852(class_1937 level, class_1309 livingEntity, class_1799 stack, int remainingUseDuration) {
		if (level.field_9236) {
			double x = livingEntity.method_23317() + livingEntity.method_5720().field_1352 * 0.5;
			double y = livingEntity.method_23318() + livingEntity.method_5751();
			double z = livingEntity.method_23321() + livingEntity.method_5720().field_1350 * 0.5;
			// Client-only smoke placed half a block ahead along the look vector at eye height.
			level.method_8406(class_2398.field_11251, x, y, z, 0.0, 0.05, 0.0);
		}

	}

	@Override
	public boolean method_31567(class_1799 stack) {
		class_2487 tag = stack.method_7969();
		// The bar appears only once the vape has been filled.
		return tag != null && tag.method_10545("VapeFlavor");
	}

    // Заливает бар в зависимости от прочности
    
	@Override
	public int method_31569(class_1799 stack) {
		// Example: a max durability of 100 and damage of 25 give 13 - 3.25 = 9.75, which rounds to
		// 10 segments.
		return Math.round(13.0F - stack.method_7919() * 13.0F / stack.method_7936());
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		class_1799 vapeStack = player.method_5998(hand);

		// ПРОВЕРКА: Не на перезарядке ли предмет? Если да — отказываем (FAIL)
        if (player.method_7357().method_7904(this)) {
            // This check comes first, so a cooldown also blocks refilling.
            return class_1271.method_22431(vapeStack);
        }

		class_1268 otherHand = hand == class_1268.field_5808
				? class_1268.field_5810
				: class_1268.field_5808;
		class_1799 offhandStack = player.method_5998(otherHand);

		// Заправка жидкостью из второй руки
		if (offhandStack.method_7909() instanceof E_LiquidItem liquidItem) {

			// A refill replaces any flavor already present and clears all damage, even on a
			// half-used vape; the liquid is consumed only outside creative.
			if (!level.field_9236) {
				class_2487 tag = vapeStack.method_7948();
				tag.method_10582("VapeFlavor", liquidItem.getFlavorName());

				vapeStack.method_7974(0);

				if (!player.method_31549().field_7477) {
					offhandStack.method_7934(1);
				}
			}
			// Returns SUCCESS on both sides, while the refill itself is applied only on the
			// server.
			return class_1271.method_22427(vapeStack);

		} else {
			class_2487 tag = vapeStack.method_7969();

			// Использование
			if (tag != null && tag.method_10545("VapeFlavor") && vapeStack.method_7919() < vapeStack.method_7936()) {
				// Use starts only with a flavor set and damage below the maximum, meaning at least
				// one puff is left.
				player.method_6019(hand);
				return class_1271.method_22427(vapeStack);
			}
		}
		// Reached when the vape is unfilled or worn out.
		return class_1271.method_22431(vapeStack);
	}

	@Override
	public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) {
		if (!level.field_9236 && entity instanceof class_1657 player) {
			class_2487 tag = stack.method_7948();
			// The value must match a case exactly; any other string gets the default nausea
			// branch.
			String flavor = tag.method_10558("VapeFlavor");

			// ==========================================
			// 1. ЭФФЕКТЫ
			// ==========================================
			switch (flavor) {
				// --- МЕНТОЛ ---
				case "Pure Mint", "Watermelon Chill", "Pine Forest" -> {
					player.method_6092(
							new class_1293(class_1294.field_5904, 200, 0));
					player.method_6092(
							new class_1293(class_1294.field_5917, 200, 0));
				}

				// --- ЭНЕРГЕТИКИ ---
				case "Blueberry Energy", "Valley Blend", "Royal Leone" ->
					player.method_6092(
							new class_1293(class_1294.field_5907, 200, 0));
                // --- РЕГЕНЕРАЦИЯ ---

				case "Sour Lemon", "Mango Peach", "Forest Berry Fusion" ->
					player.method_6092(
							new class_1293(class_1294.field_5924, 100, 0));

				// --- КОФЕ ---
				case "Cappuccino Cream" -> {
					player.method_6092(
							new class_1293(class_1294.field_5904, 300, 1));
					player.method_6092(
							new class_1293(class_1294.field_5909, 100, 0));
				}

				// --- ДЕФОЛТНАЯ ВЕЙПОВАЯ ТОШНОТА ---
				default ->
					player.method_6092(
							new class_1293(class_1294.field_5916, 100, 0));
			}

			// ==========================================
			// 2. ЛОГИКА ПЕРЕДОЗИРОВКИ
			// ==========================================
			long lastUseTime = tag.method_10537("LastUseTime");
			// A missing LastUseTime reads as 0, so a first puff at a normal world time starts a
			// fresh count of 1.
			long currentTime = level.method_8510();

			int consecutivePuffs = tag.method_10550("ConsecutivePuffs");

			if (currentTime - lastUseTime < 100) { // 100 тиков = 5 секунд

				// Example: puffs finishing at ticks 1000, 1080 and 1160 are each under 100 ticks
				// apart, giving counts of 1, 2 and 3 and the penalty on the third.
				consecutivePuffs++;
			} else {
				consecutivePuffs = 1; // Сброс, если прошло больше 5 секунд
			}

			tag.method_10544("LastUseTime", currentTime); // Сохраняем время последней затяжки
			tag.method_10569("ConsecutivePuffs", consecutivePuffs); // Сохраняем число затяжек

			// ==========================================
			// 3. НАКАЗАНИЕ (Сработает на 3-й затяжке)
			// ==========================================
			if (consecutivePuffs >= 3) {

				player.method_6092(
						new class_1293(class_1294.field_5916, 200, 1));
				player.method_6092(
						new class_1293(class_1294.field_5911, 200, 0));

				// The overdose lock lasts 160 ticks instead of the usual 40.
				player.method_7357().method_7906(this, 160); // В кулдауне

                player.method_7353(class_2561.method_43471("message.itv1_vv.overdose"),true); // Отображается выше хотбара

				// Resetting to 0 means the next quick puff counts as 1, so a fresh chain of three
				// quick puffs is needed before the penalty repeats.
				tag.method_10569("ConsecutivePuffs", 0);
			} else {

				// Обычный кулдаун между затяжками
				player.method_7357().method_7906(this, 40);
			}

			// Прочность
			if (!player.method_31549().field_7477) {
				// Outside creative, each puff costs one durability, and the break callback is sent
				// for the hand currently in use.
				stack.method_7956(1, player,
						p -> p.method_20236(player.method_6058()));
			}
		}

		return stack;
	}

	@Override
	public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltip, class_1836 tooltipFlag) {
		class_2487 tag = stack.method_7969();

		if (tag != null && tag.method_10545("VapeFlavor")) {
			String flavor = tag.method_10558("VapeFlavor");
			tooltip.add(class_2561.method_43469("tooltip.itv1_vv.vape.flavor", flavor).method_27692(class_124.field_1075));

			int maxDurability = stack.method_7936();
			int currentDamage = stack.method_7919();
			// Example: a max of 100 with damage of 25 shows 75 of 100 puffs.
			int remainingPuffs = maxDurability - currentDamage;

			tooltip.add(class_2561.method_43469("tooltip.itv1_vv.vape.durability", remainingPuffs, maxDurability).method_27692(class_124.field_1063));
		} else {

			// Shown for any vape that has never been filled.
			tooltip.add(class_2561.method_43471("tooltip.itv1_vv.vape.empty").method_27692(class_124.field_1061));
		}

		super.method_7851(stack, level, tooltip, tooltipFlag);
	}

}
