// Stand-in for Minecraft 1.20.1's LivingEntity (intermediary class_1309): status effects, one per effect, and the hand in use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private class_1268 activeHand;
    public class_1268 brokenToolHand;

    protected class_1309(class_1937 world) {
        super(world);
    }

    public boolean method_6092(class_1293 effect) {
        // Always overwrites; Minecraft merges it with an effect already there.
        effects.put(effect.effect(), effect);
        return true;
    }

    public class_1293 effect(class_1291 effect) {
        return effects.get(effect);
    }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public void method_20236(class_1268 hand) {
        brokenToolHand = hand;
    }
}
