/*
 * Dispatches a ProgressEvent carrying the given progress, then scrolls outer's layout manager to
 * its last item. That item is offset to sit 20 dp above the screen height.
 */
package app.video.card;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.dp.proguard.ae.b_2;

import app.sdk.content.feed.core.event.ProgressEvent;
import app.sdk.content.feed.core.utils.AdLoaderUtils;
import app.sdk.content.feed.core.utils.ContextHolder;

public class ScrollRunnable implements Runnable {

    public final b_2 outer;
    public final float progress;

    public ScrollRunnable(b_2 outer, float progress) {
        super();
        this.outer = outer;
        this.progress = progress;
    }

    @Override
    public void run() {
        ProgressEvent e = new ProgressEvent();
        e.progress = this.progress;
        e.dispatch();
        LinearLayoutManager llm = this.outer.o0Ooooo0;
        int pos = llm.getItemCount() - 1;
        // Metrics are initialised before screenHeight is read for the offset.
        AdLoaderUtils.initDisplayMetrics(ContextHolder.context);
        llm.scrollToPositionWithOffset(pos, AdLoaderUtils.screenHeight - AdLoaderUtils.dp(20.0f));
    }

}
