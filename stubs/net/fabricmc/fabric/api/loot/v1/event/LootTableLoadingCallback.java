// Stand-in for Fabric API's LootTableLoadingCallback (loot v1): called for each loot table the game loads, with its
// builder and a setter that replaces the table.
package net.fabricmc.fabric.api.loot.v1.event;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_52;
import net.minecraft.class_60;

public interface LootTableLoadingCallback {
    Event<LootTableLoadingCallback> EVENT = new Event<>(listeners -> (resourceManager, lootManager, id, table, setter) ->
            listeners.forEach(listener -> listener.onLootTableLoading(resourceManager, lootManager, id, table, setter)));

    void onLootTableLoading(class_3300 resourceManager, class_60 lootManager, class_2960 id, class_52.class_53 table, Consumer<class_52> setter);
}
