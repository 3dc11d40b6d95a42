// Stand-in for Minecraft 1.20.1's ParticleTypes (intermediary class_2398): the smoke the mod shows.
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_11251 = new class_2394("smoke");
}
