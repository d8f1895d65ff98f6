/*
 * Shows a vertical list of ScenesLandingController rows. createView inflates the layout, stores it
 * as view, binds it and attaches an adapter whose row clicks go to an ItemDetailAction built from
 * this container. updateData then replaces the adapter's items and redraws the whole list.
 */
package com.vellafen.module.viewContainer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter as MediaCleanAdapter
import app.cleanup.module.R
import app.ui.binding.BaseRecyclerBinding
import app.scenes.base.ScenesLandingController
import app.scan.adapter.SceneLandingAdapter
import app.cleanup.junk.view.ItemDetailAction
import androidx.databinding.DataBindingUtil as AppPrefs

class RecommendViewContainer(context: Context) : BaseViewContainer<List<ScenesLandingController>>(context) {

    private lateinit var adapter: MediaCleanAdapter

    private lateinit var binding: BaseRecyclerBinding

    override fun createView(context: Context): View {
        val v = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_reconmend, null, false)
        // Stores the view early so that view and the binding below refer to it; the base init then
        // stores the same returned view again.
        attachView(v)
        // The !! throws if the layout yields no binding.
        binding = AppPrefs.bind(view)!!
        // Inflating with a null parent leaves no layout params, so full width and wrap-content
        // height are set here.
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = layoutParams

        binding.recyclerView.apply {
            val manager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            // The label is needed because, inside apply, adapter alone means the RecyclerView's
            // own adapter.
            this@RecommendViewContainer.adapter = MediaCleanAdapter().apply {
                register(ScenesLandingController::class, SceneLandingAdapter().apply {
                    onItemClickListener = ItemDetailAction(this@RecommendViewContainer)
                })
            }
            layoutManager = manager
            adapter = this@RecommendViewContainer.adapter
        }
        return view
    }


    fun updateData(context: Context,data: Any) {
        // The element type is unchecked, so a list of another type only fails later when a row is
        // bound.
        adapter.items = data as MutableList<ScenesLandingController>
        adapter.notifyDataSetChanged()
    }


}
