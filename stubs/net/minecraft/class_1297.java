// Stand-in for Minecraft 1.20.1's Entity (intermediary class_1297): its world, uuid, position and look vector.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    public final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    public double x;
    public double y;
    public double z;
    /**
     * The look vector is a plain field here, where the game works it out from pitch and yaw.
     */
    public class_243 look = new class_243(0.0, 0.0, 1.0);

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_5720() {
        return look;
    }

    public abstract float method_5751();
}
