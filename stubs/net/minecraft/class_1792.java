// Stand-in for Minecraft 1.20.1's Item (intermediary class_1792) and its Settings (class_1793), with the defaults
// of the methods the mod overrides.
package net.minecraft;

import java.awt.Color;
import java.util.List;

public class class_1792 {
    private final int maxCount;
    private final int maxDamage;

    /**
     * Only stack size and durability are kept from the settings, unlike the game's Item, which
     * also takes rarity, food and a recipe remainder from them.
     */
    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public class_2561 getName() {
        return class_2561.method_43471(translationKey("item", class_7923.field_41178.method_10221(this)));
    }

    protected static String translationKey(String kind, class_2960 id) {
        return kind + "." + id.method_12836() + "." + id.method_12832();
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return stack;
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // the game's default: nothing happens while an item is used
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // the game's default: an item adds no tooltip lines
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    public int method_7881(class_1799 stack) {
        return 0;
    }

    public boolean method_31567(class_1799 stack) {
        return stack.method_7919() > 0;
    }

    public int method_31569(class_1799 stack) {
        return Math.round(13.0F - stack.method_7919() * 13.0F / maxDamage);
    }

    public int method_31571(class_1799 stack) {
        float health = Math.max(0.0F, (maxDamage - (float) stack.method_7919()) / maxDamage);
        return Color.HSBtoRGB(health / 3.0F, 1.0F, 1.0F) & 0xFFFFFF;
    }

    public static class class_1793 {
        private int maxCount = 64;
        private int maxDamage;

        /**
         * No check here, unlike the game, which throws when a durability has already been set.
         */
        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }
    }
}
