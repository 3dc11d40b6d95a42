// Stand-in for Minecraft 1.20.1's ItemCooldownManager (intermediary class_1796), counted in the world's ticks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Long> ends = new HashMap<>();
    private final class_1937 world;

    public class_1796(class_1937 world) {
        this.world = world;
    }

    public void method_7906(class_1792 item, int duration) {
        // Counts world time; Minecraft's manager counts its own ticks.
        ends.put(item, world.method_8510() + duration);
    }

    public boolean method_7904(class_1792 item) {
        return world.method_8510() < ends.getOrDefault(item, 0L);
    }
}
