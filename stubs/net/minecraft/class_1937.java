// Stand-in for Minecraft 1.20.1's World (intermediary class_1937): its side, its time in ticks, its blocks (air
// where none was set), the particles added and the items dropped in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_4538 {
    public final boolean field_9236; // isClient
    public long time;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_243> particles = new ArrayList<>();
    public final List<class_1799> droppedItems = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public long method_8510() {
        return time;
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new class_243(x, y, z));
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).block() == class_2246.field_10124;
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        return true;
    }
}
