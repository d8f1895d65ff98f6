package app.sdk.core.config;

import java.util.HashMap;

/** Config values kept by the core manager, by name. */
public class ConfigMap extends HashMap<String, String> {
}
