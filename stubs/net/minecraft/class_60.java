// Stand-in for Minecraft 1.20.1's LootManager (intermediary class_60): loads a loot table, firing Fabric API's
// LootTableLoadingCallback for it as the game does.
package net.minecraft;

import net.fabricmc.fabric.api.loot.v1.event.LootTableLoadingCallback;

public class class_60 {
    public class_52 load(class_2960 id, class_52.class_53 table) {
        class_52[] replaced = new class_52[1];
        LootTableLoadingCallback.EVENT.invoker().onLootTableLoading(class_3300.INSTANCE, this, id, table, t -> replaced[0] = t);
        return replaced[0] != null ? replaced[0] : table.build();
    }
}
