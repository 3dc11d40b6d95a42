// Stand-in for Minecraft 1.20.1's PlantBlock (intermediary class_2261): stands only on grass or dirt.
package net.minecraft;

public class class_2261 extends class_2248 {
    public class_2261(class_2251 settings) {
        super(settings);
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2248 floor = world.method_8320(pos.method_10069(0, -1, 0)).block();
        return floor == class_2246.field_10219 || floor == class_2246.field_10566;
    }
}
