// Stand-in for Minecraft 1.20.1's BlockState (intermediary class_2680): here a block's only state.
package net.minecraft;

public record class_2680(class_2248 block) {
}
