// Stand-in for Minecraft 1.20.1's StatusEffectInstance (intermediary class_1293).
package net.minecraft;

public record class_1293(class_1291 effect, int duration, int amplifier) {
}
