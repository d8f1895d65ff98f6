/*
 * Animates a Shimmerable view's gradientX property from 0 to its width, repeating forever. When
 * the view is not ready, the task is passed in a SetupCallback, which ShimmerHelper.start runs
 * later; otherwise it runs at once. The end listener turns shimmering off and clears the animator
 * field so start can begin again.
 */
package app.ui.shimmer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ShimmerAnimator {
    public ObjectAnimator animator;

    public long duration = 1000;
    public <V extends View & Shimmerable> void start(final V view) {
        // A running animator turns a second start call into a no-op.
        if (animator != null && animator.isRunning()) return;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                view.setShimmering(true);
                // Width is read when the task runs, not when start is called.
                float width = view.getWidth();
                animator = ObjectAnimator.ofFloat(view, "gradientX", 0, width);
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                animator.setDuration(duration);
                animator.setStartDelay(0);
                animator.addListener(new Animator.AnimatorListener() {

                    @Override public void onAnimationStart(Animator animation) {  }
                    @Override public void onAnimationRepeat(Animator animation) { }
                    @Override public void onAnimationEnd(Animator animation) {
                        view.setShimmering(false);
                        view.postInvalidateOnAnimation();
                        // With infinite repeats this runs only when the animator is stopped from
                        // outside.
                        animator = null;
                    }
                    @Override public void onAnimationCancel(Animator animation) { }
                });
                animator.start();
            }
        };

        if (!view.isReady()) {
            view.setAnimationSetupCallback(new SetupCallback(task));
        }
        else {
            task.run();
        }
    }

    /**
     * Holds the pending animation task until the view has been set up.
     */
    static final class SetupCallback implements ShimmerHelper.Callback2 {
        final Runnable task;

        SetupCallback(Runnable task) {
            this.task = task;
        }
    }

}
