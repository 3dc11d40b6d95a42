// Stand-in for Minecraft 1.20.1's PlayerEntity (intermediary class_1657): hands, inventory, abilities, cooldowns and
// messages, and the game's use of the item in a hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();
    private final class_1796 cooldowns;
    public final List<class_2561> messages = new ArrayList<>();
    public boolean sneaking;

    public class_1657(class_1937 world) {
        super(world);
        this.cooldowns = new class_1796(world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.main.get(inventory.selectedSlot) : inventory.offHand;
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) inventory.main.set(inventory.selectedSlot, stack);
        else inventory.offHand = stack;
    }

    public boolean method_5715() {
        return sneaking;
    }

    @Override
    public float method_5751() {
        return sneaking ? 1.27F : 1.62F;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_7328(class_1799 stack, boolean retainOwnership) {
        world.droppedItems.add(stack);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    // As the game does: an item cooling down is not used; one that its use sets in hand ticks through its use time,
    // the world's time passing, and is then finished; a stack that use or finishUsing gives back replaces the one in hand.
    public class_1271<class_1799> useItem(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (cooldowns.method_7904(stack.method_7909())) return class_1271.method_22430(stack);
        class_1271<class_1799> result = stack.method_7909().method_7836(world, this, hand);
        if (result.value() != stack) setStackInHand(hand, result.value());
        if (method_6058() == hand) {
            class_1799 used = result.value();
            for (int left = used.method_7909().method_7881(used); left > 0; left--) {
                world.time++;
                used.method_7909().method_7852(world, this, used, left);
            }
            class_1799 finished = used.method_7909().method_7861(used, world, this);
            if (finished != used) setStackInHand(hand, finished);
            method_6019(null);
        }
        return result;
    }
}
