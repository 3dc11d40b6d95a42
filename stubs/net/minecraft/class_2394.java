// Stand-in for Minecraft 1.20.1's ParticleEffect (intermediary class_2394), known by its id.
package net.minecraft;

public record class_2394(String id) {
}
