package app.sdk.core.config;

/** The core manager's MM (settings) config; none is loaded until the config server answers. */
public class ConfigPrefs {
    public final java.util.HashMap<String, String> values = new java.util.HashMap<>();

    /** The value under [key], or [defValue] when the config has none. */
    public String getString(String key, String defValue) {
        String value = values.get(key);
        return value != null ? value : defValue;
    }
}
