package app.sdk.core.config;

/** The core manager's MM (settings) config; none is loaded until the config server answers. */
public class ConfigPrefs {
}
