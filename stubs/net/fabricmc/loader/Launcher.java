// Stand-in for Fabric Loader on a client: reads the fabric.mod.json files on the class path, loads each mod's
// en_us.json, runs each `main` entrypoint's onInitialize(), then each `client` entrypoint's onInitializeClient(),
// and, run as a program, prints what got registered.
package net.fabricmc.loader;

import com.google.gson.JsonObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_7923;

public final class Launcher {
    private static final List<JsonObject> MODS = new ArrayList<>();

    public static synchronized void start() throws Exception {
        if (!MODS.isEmpty()) return;
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject mod = class_3300.INSTANCE.json(url);
            MODS.add(mod);
            class_2561.loadLanguage(mod.get("id").getAsString());
        }
        for (Object entrypoint : entrypoints("main")) ((ModInitializer) entrypoint).onInitialize();
        for (Object entrypoint : entrypoints("client")) ((ClientModInitializer) entrypoint).onInitializeClient();
    }

    private static List<Object> entrypoints(String kind) throws Exception {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonObject mod : MODS) {
            if (!mod.has("entrypoints") || !mod.getAsJsonObject("entrypoints").has(kind)) continue;
            for (var name : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                // Only class-name strings are read; Fabric Loader also accepts objects with an
                // adapter and a value.
                entrypoints.add(Class.forName(name.getAsString()).getConstructor().newInstance());
            }
        }
        return entrypoints;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Blocks: " + class_7923.field_41175.ids());
        System.out.println("Items: " + class_7923.field_41178.ids());
        for (class_2960 id : class_7923.field_44687.ids()) {
            class_1761 tab = class_7923.field_44687.method_10223(id);
            List<String> entries = new ArrayList<>();
            for (class_1799 stack : tab.open()) entries.add(stack.method_7909().getName().getString());
            System.out.println("Creative tab " + id + " \"" + tab.title().getString() + "\", icon "
                    + tab.icon().method_7909().getName().getString() + ": " + String.join(", ", entries));
        }
    }
}
