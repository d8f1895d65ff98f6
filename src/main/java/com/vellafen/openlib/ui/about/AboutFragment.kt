/*
 * The About page at /open/fragment/about: onCreateView inflates the data-binding layout, sets its
 * item to one Item holding the app label and the package's version name, and lists the items
 * collection in a RecyclerView. RowAdapter reads items on each count and bind, so it shows
 * whatever the list holds when the list lays out.
 */
package com.vellafen.openlib.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.AboutFragmentBinding
import app.ui.binding2.AboutItemWithIconBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.ykandroidoya.vbctseasy.urm.krg.R

/**
 * The About page: a head (the app's name and version) over a list of [Item] rows; a row of type 1
 * shows its title, one of type 2 its icon (AboutItemWithIconBinding).
 */
@Route(path = "/open/fragment/about")
class AboutFragment : Fragment() {

    /**
     * The head item built in onCreateView uses type 0.
     */
    class Item(val type: Int, @JvmField val title: String?, @JvmField val content: CharSequence?)

    /** The rows of the list; no file names any. */
    val items = mutableListOf<Item>()

    lateinit var binding: AboutFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.open__fragment_about, container, false)
        val context = requireContext()
        // Flags 0 ask for no extra package data; versionName is null when the package declares
        // none, and the Item takes it as it is.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // The head reuses Item: title is the app label, content the version.
        binding.setItem(Item(0, context.applicationInfo.loadLabel(context.packageManager).toString(), version))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = RowAdapter()
        return binding.root
    }

    private class RowHolder(val row: AboutItemWithIconBinding) : RecyclerView.ViewHolder(row.root)

    private inner class RowAdapter : RecyclerView.Adapter<RowHolder>() {
        /**
         * getItemViewType is not overridden, so every row inflates the same icon-row layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.open__item_about_with_icon, parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            holder.row.setItem(items[position])
            // The binding runs now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            holder.row.executePendingBindings()
        }

        override fun getItemCount() = items.size
    }
}
