// Stand-in for Minecraft 1.20.1's RegistryKey (intermediary class_5321): here only a registry's key, the id it has in the root registry.
package net.minecraft;

public record class_5321<T>(class_2960 value) {
}
