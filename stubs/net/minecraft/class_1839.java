// Stand-in for Minecraft 1.20.1's UseAction (intermediary class_1839): the animation of an item in use.
package net.minecraft;

public enum class_1839 {
    field_8952 // NONE
}
