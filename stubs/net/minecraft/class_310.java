// Stand-in for Minecraft 1.20.1's MinecraftClient (intermediary class_310): only the type ExampleClientMixin targets;
// the game client itself is not rebuilt here.
package net.minecraft;

public class class_310 {
}
