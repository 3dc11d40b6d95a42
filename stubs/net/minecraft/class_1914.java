// Stand-in for Minecraft 1.20.1's TradeOffer (intermediary class_1914): what the player gives, what the villager gives.
package net.minecraft;

public record class_1914(class_1799 buy, class_1799 secondBuy, class_1799 sell, int maxUses, int merchantExperience, float priceMultiplier) {
    public class_1914(class_1799 buy, class_1799 sell, int maxUses, int merchantExperience, float priceMultiplier) {
        this(buy, class_1799.field_8037, sell, maxUses, merchantExperience, priceMultiplier);
    }
}
