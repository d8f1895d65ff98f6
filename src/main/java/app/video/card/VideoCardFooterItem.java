/*
 * Footer item of the video card list that shows refresh progress. Each bind looks up the text and
 * refresh views, then registers progressListener with EventCenter, removing it first so it is
 * registered only once. Each ProgressEvent clamps its value at 1 and sets it on the refresh view.
 * At 0.5 or more, it switches the text to the refresh string and plays a short pop animation;
 * below 0.5, it shows the load text.
 */
package app.video.card;

import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.videocard.DPRVideoCardRefreshView;

import java.util.Objects;

import app.sdk.content.feed.core.adapter.ListItem;
import app.sdk.content.feed.core.adapter.ViewHolder;
import app.sdk.content.feed.core.bus.BusEvent;
import app.sdk.content.feed.core.bus.BusListener;
import app.sdk.content.feed.core.bus.EventCenter;
import app.sdk.content.feed.core.event.ProgressEvent;
import app.sdk.content.feed.core.model.FooterModel;

/**
 * 滑动视频item底部刷新view
 */
public class VideoCardFooterItem extends ListItem {

    public TextView footerText;
    public DPRVideoCardRefreshView refreshView;

    /**
     * Makes the pop play once per crossing of 0.5, and is reset whenever progress drops below it.
     */
    public boolean isAnimated;

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_video_card_item_footer;
    }

    @Override
    public void bindView(ViewHolder holder, Object data, int position) {
        if (holder == null) {
            return;
        }

        footerText = (TextView) holder.findViewById(R.id.ttdp_video_card_footer_text);
        refreshView = (DPRVideoCardRefreshView) holder.findViewById(R.id.ttdp_video_card_footer_load_view);

        EventCenter center = EventCenter.getInstance();
        BusListener listener = this.progressListener;
        Objects.requireNonNull(center);
        // Removing the listener before adding it again means that rebinding never registers it
        // twice. Any error during removal is ignored.
        try {
            center.listeners.remove(listener);
        } catch (Throwable ignored) {
        }
        EventCenter.getInstance().addListener(this.progressListener);
    }

    /**
     * Works on footerText and refreshView as set by the most recent bind.
     */
    public BusListener progressListener = new BusListener() {
        @Override
        public void onResponse(BusEvent resp) {
            if (resp instanceof ProgressEvent) {
                float progress = ((ProgressEvent) resp).progress;

                // Only the upper bound is clamped, so for example 1.3 becomes 1.0.
                if (progress > 1.0f) {
                    progress = 1.0f;
                }

                refreshView.setProgress(progress);
                if (progress >= 0.5f) {
                    footerText.setText(R.string.ttdp_video_card_refresh_text);

                    if (isAnimated) {
                        return;
                    }

                    // Scales the text to 110% around its centre over 200 ms. The animation does
                    // not keep its end state, so the text returns to normal size.
                    ScaleAnimation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, footerText.getWidth() / 2f, footerText.getHeight() / 2f);
                    animation.setDuration(200);
                    animation.setInterpolator(new LinearInterpolator());
                    footerText.startAnimation(animation);
                    isAnimated = true;
                } else {
                    footerText.setText(R.string.ttdp_video_card_load_text);
                    isAnimated = false;
                }
            }
        }
    };

    @Override
    public boolean matchesItem(Object data, int position) {
        return data instanceof FooterModel;
    }
}
