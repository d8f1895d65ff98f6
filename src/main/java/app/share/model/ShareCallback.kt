package app.share.model

import android.content.Context
import app.ads.config.AdSession2 as ShareEntry

/**
 * Callback interface for handling share-related events.
 */
interface ShareCallback {

    /**
     * Called when an item is clicked.
     * @param context The context
     * @param item The clicked share item
     */
    fun onItemClicked(context: Context, item: ShareData)

    /**
     * Called when a share operation starts.
     * @param context The context
     * @param item The share item
     */
    fun onShareStarted(context: Context, item: ShareData)

    /**
     * Called when a share operation succeeds.
     * @param context The context
     * @param item The share entry
     */
    fun onShareSucceeded(context: Context, item: ShareEntry)

    /**
     * Called when a share operation fails.
     * @param context The context
     * @param item The share entry
     */
    fun onShareFailed(context: Context, item: ShareEntry)

    /**
     * Called when a share operation is cancelled.
     * @param context The context
     * @param item The share entry
     */
    fun onShareCancelled(context: Context, item: ShareEntry)

    /**
     * Called when the UI creates.
     */
    fun onCreate()

    /**
     * Called when the UI resumes.
     */
    fun onResume()

    /**
     * Called when the UI visibility changes.
     * @param visible Whether the UI is visible
     */
    fun onVisibilityChanged(visible: Boolean)

    /**
     * Called when the UI pauses.
     */
    fun onPause()

    /**
     * Called when the UI destroys.
     */
    fun onDestroy()
}
