/*
 * Shows AppInfo entries in a list. Each row is inflated from nf_item_scenes_pre_apk into an
 * ApkViewHolder, and binding puts the entry's icon drawable into the image view and its source
 * string into the text view held as size.
 */
package app.ui.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.list.base.BaseAdapter2
import app.scenes.R.id as FeedItemIds
import app.scenes.R.layout as FeedLayoutIds
import app.cache.dao2.AppInfo

class ScenePreApkAdapter : BaseAdapter2() {
    override fun onCreateViewHolder(i: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
       val view = i.inflate(FeedLayoutIds.nf_item_scenes_pre_apk, parent, false)
        return ApkViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val vh = holder as ApkViewHolder
        // The cast throws ClassCastException if the list holds anything other than AppInfo.
        val appInfo = data as AppInfo
        vh.icon.setImageDrawable(appInfo.icon)
        vh.size.text = appInfo.source
    }

    inner class ApkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation fail at once if the inflated layout lacks either id.
         */
        val icon: ImageView = view.findViewById(FeedItemIds.apk_icon_iv)!!
        val size: TextView = view.findViewById(FeedItemIds.apk_size_tv)!!
    }
}
