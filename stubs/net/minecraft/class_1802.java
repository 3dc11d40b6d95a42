// Stand-in for Minecraft 1.20.1's Items (intermediary class_1802): the vanilla items the mod names.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8687 = new class_1792(new class_1792.class_1793()); // EMERALD
    public static final class_1792 field_8884 = new class_1792(new class_1792.class_1793().method_7895(64)); // FLINT_AND_STEEL
}
