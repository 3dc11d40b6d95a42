/*
 * Defines a bush block that always accepts fertilizing. Each growth event makes five tries to
 * place a fresh bush in the 3x3 square around it, at the same height.
 */
package itv1.vv.block;

import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class TobaccoBushBlock extends class_2261 implements class_2256 {

    public TobaccoBushBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    /**
     * Returns true unconditionally, so the block is always reported as a fertilizing target, on
     * client and server alike.
     */
    @Override
    public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state, boolean isClientSide) {
        return true;
    }

    /**
     * Always true as well, so every accepted fertilizing reaches the spread loop.
     */
    @Override
    public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }

    @Override
    public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
        // Tries may repeat a spot, and the centre offset hits the bush itself, so one growth adds
        // zero to five bushes.
        for (int i = 0; i < 5; i++) {
            // Each bounded draw gives 0 to 2, so minus one yields offsets -1 to 1; draws 0 and 2
            // give offset (-1, 0, +1).
            class_2338 spawnPos = pos.method_10069(random.method_43048(3) - 1, 0, random.method_43048(3) - 1);

            // Проверяем, свободен ли блок и может ли куст там стоять (method_9558)
            if (level.method_22347(spawnPos) && this.method_9558(this.method_9564(), level, spawnPos)) {
                // Flag 3 combines the neighbour-notify and client-sync update flags.
                level.method_8652(spawnPos, this.method_9564(), 3);
            }
        }
    }
}
