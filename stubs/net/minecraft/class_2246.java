// Stand-in for Minecraft 1.20.1's Blocks (intermediary class_2246): air, the ground a plant stands on, the dandelion.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(new class_4970.class_2251()); // AIR
    public static final class_2248 field_10219 = new class_2248(new class_4970.class_2251()); // GRASS_BLOCK
    public static final class_2248 field_10566 = new class_2248(new class_4970.class_2251()); // DIRT
    public static final class_2248 field_10182 = new class_2261(new class_4970.class_2251()); // DANDELION
}
