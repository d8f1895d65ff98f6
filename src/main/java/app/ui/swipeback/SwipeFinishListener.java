/*
 * Finishes the given activity without a transition once a swipe has moved it fully along either
 * axis.
 */
package app.ui.swipeback;

import com.tz.gg.zz.swipeback.SwipeBackLayout;

public class SwipeFinishListener implements SwipeBackLayout.OnSwipeListener {

    public final SwipeBackBaseActivity activity;

    public SwipeFinishListener(SwipeBackBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(float percentX, float percentY) {
        // Either fraction alone is enough: percentX 1.0 with percentY 0 finishes the activity.
        if (percentX >= 1f || percentY >= 1f) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }
}
