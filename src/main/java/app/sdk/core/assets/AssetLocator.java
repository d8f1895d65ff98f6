package app.sdk.core.assets;

/**
 * Finds the asset that holds a config file. With no encoded replacement shipped, it is the plain asset.
 */
public class AssetLocator {
    private static final AssetLocator instance = new AssetLocator();

    public static AssetLocator instance() {
        return instance;
    }

    public String resolve(String assetName) {
        return assetName;
    }
}
