/*
 * Bundles a transition name, one shared view and two lists of views into an immutable holder with
 * value equality over all four fields. Views compare with their own equals, which is identity
 * unless a View subclass overrides it. Lists compare element by element in order, so two holders
 * built from the same views in the same order are equal.
 */
package app.share.model

import android.view.View
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as StringCodec

/**
 * Holder for view transition data.
 */
class TransitionHolder {

    val mTransitionName: String

    val mSharedView: View

    val mSharedViews: List<View>

    val mTargetViews: List<View>

    /**
     * Creates a new TransitionHolder.
     * @param transitionName The transition name
     * @param sharedView The shared view
     * @param sharedViews List of shared views
     * @param targetViews List of target views
     */
    constructor(
        transitionName: String,
        sharedView: View,
        sharedViews: List<View>,
        targetViews: List<View>
    ) {
        mTransitionName = transitionName
        mSharedView = sharedView
        // The holder keeps the list references it is given. If a caller later changes one of those
        // lists, equals and hashCode change with it, which matters when a holder is used as a map
        // key.
        mSharedViews = sharedViews
        mTargetViews = targetViews
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is TransitionHolder) return false
        
        if (mTransitionName != other.mTransitionName) return false
        if (mSharedView != other.mSharedView) return false
        if (mSharedViews != other.mSharedViews) return false
        if (mTargetViews != other.mTargetViews) return false
        
        return true
    }

    override fun hashCode(): Int {
        // Folds the four field hashes with a multiplier of 31, matching the fields compared in
        // equals.
        var result = mTransitionName.hashCode()
        result = 31 * result + mSharedView.hashCode()
        result = 31 * result + mSharedViews.hashCode()
        result = 31 * result + mTargetViews.hashCode()
        return result
    }

    override fun toString(): String {
        // Unlike ShareData.toString, this includes every field, ending with a closing parenthesis.
        return (StringDecoder.decode(byteArrayOf(), 16) + mTransitionName +
               StringDecoder.decode(byteArrayOf(), 191) + mSharedView +
               StringCodec.decode(byteArrayOf(), 54) + mSharedViews +
               StringDecoder.decode(byteArrayOf(), 169) + mTargetViews + ")")
    }
}
