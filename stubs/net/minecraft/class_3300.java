// Stand-in for Minecraft 1.20.1's ResourceManager (intermediary class_3300): reads the JSON resources of the mods on the class path.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class class_3300 {
    public static final class_3300 INSTANCE = new class_3300();

    public JsonObject json(String path) {
        URL url = class_3300.class.getClassLoader().getResource(path);
        return url == null ? null : json(url);
    }

    public JsonObject json(URL url) {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
