// Stand-in for Minecraft 1.20.1's TypedActionResult (intermediary class_1271): how a use ended, and the stack.
package net.minecraft;

public record class_1271<T>(Result result, T value) {
    public enum Result { SUCCESS, PASS, FAIL }

    public static <T> class_1271<T> method_22427(T value) {
        return new class_1271<>(Result.SUCCESS, value);
    }

    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>(Result.PASS, value);
    }

    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>(Result.FAIL, value);
    }
}
