/*
 * Gives NativeAdApi a do-nothing default so that subclasses override only what their ad supports.
 * The feedItem field is the only state, and getFeedItem returns it. Every text, image and view
 * getter returns null, size and duration return 0, and the lifecycle, binding, listener and
 * download methods do nothing. Callers must therefore handle null and zero from any member that a
 * subclass leaves alone.
 */
package app.ad.nativead;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import app.feed.model.FeedItem;

import java.util.List;

public abstract class BaseNativeAd implements NativeAdApi {
    /**
     * Public and never set here, so whoever builds the ad must assign it before getFeedItem is
     * read, or null comes back.
     */
    public FeedItem feedItem;

    @Override
    public void init(Context context) {

    }

    @Override
    public FeedItem getFeedItem() {
        return feedItem;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public Bitmap getImage() {
        return null;
    }

    @Override
    public String getAppName() {
        return null;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public String getButtonText() {
        return null;
    }

    @Override
    public long getSize() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public AdMediaInfo getAdMediaInfo() {
        return null;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void bindData(ViewGroup root, List<View> clickViews, List<View> creativeViews, AdViewBinder binder) {

    }

    /**
     * The listener is not stored, so a subclass that keeps this default reports no load events.
     */
    @Override
    public void setLoadListener(AdLoadListener listener) {

    }

    @Override
    public void setDismissListener(AdDislikeListener listener) {

    }

    @Override
    public void setVideoListener(AdVideoListener listener) {

    }

    @Override
    public void showInteraction(Activity activity, DownloadTask task) {

    }

    @Override
    public void showDownloadDialog(Activity activity, DownloadTask task) {

    }

    @Override
    public void setDownloadListener(AdDownloadListener listener) {

    }
}
