// Stand-in for Minecraft 1.20.1's Registries (intermediary class_7923): the root registry and the registries the mod fills.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_2378<?>> field_41167 = new class_2378<>();
    public static final class_2378<class_2248> field_41175 = create("block");
    public static final class_2378<class_1792> field_41178 = create("item");
    public static final class_2378<class_1761> field_44687 = create("item_group");

    private static <T> class_2378<T> create(String name) {
        return class_2378.method_10230(field_41167, new class_2960(name), new class_2378<>());
    }
}
