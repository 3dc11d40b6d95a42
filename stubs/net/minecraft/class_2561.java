// Stand-in for Minecraft 1.20.1's Text (intermediary class_2561): a literal or a translation key, resolved through
// the en_us.json of each loaded mod; a key with no entry shows as the key, as in the game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final boolean translatable;
    private final Object[] args;
    private class_124 formatting;

    private class_2561(String text, boolean translatable, Object... args) {
        this.text = text;
        this.translatable = translatable;
        this.args = args;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, false);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, true, args);
    }

    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public class_124 formatting() {
        return formatting;
    }

    public String getString() {
        String format = translatable ? LANGUAGE.get(text) : null;
        return format == null ? text : String.format(format, args);
    }

    public static void loadLanguage(String namespace) {
        var json = class_3300.INSTANCE.json("assets/" + namespace + "/lang/en_us.json");
        if (json != null) json.entrySet().forEach(e -> LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
    }
}
