// Stand-in for Minecraft 1.20.1's TooltipContext (intermediary class_1836): basic or advanced tooltips.
package net.minecraft;

public enum class_1836 {
    field_41070, // BASIC
    field_41071  // ADVANCED
}
