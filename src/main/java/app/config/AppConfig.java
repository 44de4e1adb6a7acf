package app.config;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

/**
 * The app's switches, read from the settings file that the app hands in when it starts. A key
 * that the settings lack answers the caller's default.
 */
public class AppConfig {
    private static final AppConfig instance = new AppConfig();
    private JsonObject settings = new JsonObject();

    public static AppConfig getInstance() {
        return instance;
    }

    public void load(String json) {
        // Replaces all earlier settings. Malformed text throws JsonSyntaxException, and JSON that
        // is not an object throws IllegalStateException.
        settings = JsonParser.parseString(json).getAsJsonObject();
    }

    public String getString(String key, String defaultValue) {
        // Only a missing key gives the default; a key present with a JSON null throws instead.
        return settings.has(key) ? settings.get(key).getAsString() : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return settings.has(key) ? settings.get(key).getAsBoolean() : defaultValue;
    }

    /** Reads the value as the given type; null when the settings lack the key. */
    public Object getObject(String key, TypeToken<?> type) {
        return new Gson().fromJson(settings.get(key), type.getType());
    }
}
