/*
 * Lets the shimmer code toggle shimmering, check readiness and defer animation setup.
 */
package app.ui.shimmer;

public interface Shimmerable {
    void setShimmering(boolean isShimmering);
    boolean isReady();
    void setAnimationSetupCallback(ShimmerHelper.Callback2 callback);
}
