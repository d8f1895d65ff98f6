/*
 * Keeps the outer search model's commentFragment pointing at the DrawCommentFragment being shown:
 * onShown records it, and onDismissed clears it.
 */
package app.draw.comment;

import app.base.BaseFragment;

public class DrawCommentFragmentListener implements DrawCommentFragment.CommentStateListener {
    public final SearchViewModel.DrawFeedListener owner;

    public DrawCommentFragmentListener(SearchViewModel.DrawFeedListener feedListener) {
        this.owner = feedListener;
    }

    @Override
    public void onShown(BaseFragment baseFragment) {
        if (baseFragment instanceof DrawCommentFragment) {
            this.owner.outer.commentFragment = (DrawCommentFragment) baseFragment;
        }
    }

    @Override
    public void onDismissed(BaseFragment baseFragment) {
        // The field is cleared on any DrawCommentFragment dismissal, even for an instance other
        // than the one recorded; both methods ignore other BaseFragment types.
        if ((baseFragment instanceof DrawCommentFragment) && this.owner.outer.commentFragment != null) {
            this.owner.outer.commentFragment = null;
        }
    }
}
