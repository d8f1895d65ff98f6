package app.sdk.core.config;

import java.util.HashMap;

/**
 * The core SDK's settings, read once from the ConfigVigame.xml asset by CoreManager.init: the raw
 * values by tag name, and the parsed fields with their defaults.
 */
public class GlobalConfig {
    private static final GlobalConfig instance = new GlobalConfig();

    public static GlobalConfig instance() {
        return instance;
    }

    public boolean loaded = false;
    public final HashMap<String, String> values = new HashMap<>();

    public int screenOrientation = 1;
    public boolean debug = false;
    public String gameOpenActivity = "";
    public String splashFile = "";
    public boolean isSdk = false;
    public boolean withSplashAd = false;
    public boolean noSplash = false;
    public boolean blackFirst = false;
    public boolean fixSpecialScreen = false;
    public boolean copyright = false;
    public boolean autoFullScreen = false;
    public int appDelayTime = 0;
    public int companyIndex = 0;
    public boolean healthEnable = false;
    public boolean healthMsgEnable = false;
    public String copyrightPerson = "";
    public String copyrightNum = "";
    public String publicationNum = "";
    public String publicationPerson = "";
    public String registeredNum = "";
    public int healthColor = -16777216;
    public int healthBottom = -1;
    public boolean isBc = false;
    public boolean adTest = false;
    public boolean hideUpdateWin = false;
    public String policyUrl = "";
    public String agreementUrl = "";

    /** The stored value of a tag, or the default when the asset has no such tag. */
    public String readPref(String key, String defValue) {
        String value = values.get(key);
        return value != null ? value : defValue;
    }

    /** "true"/"false" (any case); anything else keeps the default. */
    public boolean readBoolPref(String value, boolean defValue) {
        if ("true".equalsIgnoreCase(value)) return true;
        if ("false".equalsIgnoreCase(value)) return false;
        return defValue;
    }

    /** A decimal number; anything else keeps the default. */
    public int readIntPref(String value, int defValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return defValue;
        }
    }
}
