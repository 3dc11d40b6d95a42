// Stand-in for Minecraft 1.20.1's BlockItem (intermediary class_1747): the item that places a block, named after it.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 settings) {
        super(settings);
        this.block = block;
    }

    @Override
    public class_2561 getName() {
        return class_2561.method_43471(translationKey("block", class_7923.field_41175.method_10221(block)));
    }
}
