// Stand-in for Minecraft 1.20.1's VillagerProfession (intermediary class_3852).
package net.minecraft;

public record class_3852(String id) {
    public static final class_3852 field_17056 = new class_3852("farmer");
}
