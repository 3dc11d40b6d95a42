// Stand-in for Minecraft 1.20.1's LootPool (intermediary class_55) and its Builder (class_56): each roll picks an entry by weight.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
    private final class_44 rolls;
    private final List<class_77> entries;

    private class_55(class_44 rolls, List<class_77> entries) {
        this.rolls = rolls;
        this.entries = entries;
    }

    public static class_56 method_347() {
        return new class_56();
    }

    /**
     * Rolls a fixed count and picks by plain weight, unlike Minecraft's pools, which also apply
     * luck, bonus rolls and conditions.
     */
    void roll(class_5819 random, List<class_1799> loot) {
        int totalWeight = entries.stream().mapToInt(entry -> entry.weight).sum();
        for (int i = 0; i < (int) rolls.value() && totalWeight > 0; i++) {
            int pick = random.method_43048(totalWeight);
            for (class_77 entry : entries) {
                pick -= entry.weight;
                if (pick < 0) {
                    loot.add(new class_1799(entry.item));
                    break;
                }
            }
        }
    }

    public static class class_56 {
        private class_44 rolls = new class_44(1.0F);
        private final List<class_77> entries = new ArrayList<>();

        public class_56 method_352(class_44 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_351(class_77 entry) {
            entries.add(entry);
            return this;
        }

        class_55 build() {
            return new class_55(rolls, entries);
        }
    }
}
