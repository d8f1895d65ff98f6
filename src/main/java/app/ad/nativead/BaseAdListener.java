/*
 * Abstract base for NativeAdApi.AdCallback that declares no members of its own.
 */
package app.ad.nativead;

public abstract class BaseAdListener implements NativeAdApi.AdCallback {
}
