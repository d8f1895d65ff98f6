/*
 * Ignores swipe scroll start and end, and drops the closing animation after a back press finishes
 * the activity.
 */
package app.ui.swipeback;

public class SwipeBackActivity extends SwipeBackBaseActivity {

    @Override
    public void onScrollStart() {

    }

    @Override
    public void onScrollEnd() {

    }

    @Override
    public void onBackPressedFinish() {
        overridePendingTransition(0, 0);
    }
}
