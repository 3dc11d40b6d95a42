// Stand-in for Minecraft 1.20.1's PlayerInventory (intermediary class_1661): 36 main slots and the off hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    /**
     * Stacks of the same item merge here whatever their NBT or damage, unlike the game, which
     * combines only stacks with equal NBT.
     */
    public final List<class_1799> main = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    public int selectedSlot;
    public class_1799 offHand = class_1799.field_8037;

    public boolean method_7394(class_1799 stack) {
        for (class_1799 slot : main) {
            if (!slot.isEmpty() && slot.method_7909() == stack.method_7909()) {
                int moved = Math.min(stack.getCount(), slot.method_7909().getMaxCount() - slot.getCount());
                slot.method_7934(-moved);
                stack.method_7934(moved);
            }
        }
        if (stack.isEmpty()) return true;
        for (int i = 0; i < main.size(); i++) {
            if (main.get(i).isEmpty()) {
                main.set(i, stack);
                return true;
            }
        }
        return false;
    }
}
