// Stand-in for Minecraft 1.20.1's TagKey (intermediary class_6862): a tag of a registry, read from data/<namespace>/tags/<registry>s/<path>.json.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /**
     * Reads plain ids from one file; Minecraft also merges data packs and resolves #tag
     * references.
     */
    @SuppressWarnings("unchecked")
    public List<T> values() {
        class_2378<T> entries = (class_2378<T>) class_7923.field_41167.method_10223(registry.value());
        List<T> values = new ArrayList<>();
        class_3300.INSTANCE.json("data/" + id.method_12836() + "/tags/" + registry.value().method_12832() + "s/" + id.method_12832() + ".json")
                .getAsJsonArray("values").forEach(value -> values.add(entries.method_10223(new class_2960(value.getAsString()))));
        return values;
    }
}
