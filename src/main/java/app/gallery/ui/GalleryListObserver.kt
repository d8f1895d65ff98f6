package app.gallery.ui

import android.view.View
import androidx.lifecycle.Observer
import app.util.text.TextHelper

class GalleryListObserver<T>(
    val holder: CleanupFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {

        val list = value as List<T>
        holder.selectedItems.clear()
        holder.selectedItems.addAll(list)

        if (holder.selectedItems.isEmpty()) {

            TextHelper.setLayoutVisibilityFromKey(
                byteArrayOf(),
                79,
                CleanupFragment.getBinding(holder).layoutEmpty,
                View.VISIBLE
            )

            CleanupFragment.getBinding(holder).hintView.visibility = View.GONE
            CleanupFragment.getBinding(holder).noteView.visibility = View.GONE
            CleanupFragment.getBinding(holder).actionView.visibility = View.GONE

        } else {

            TextHelper.setLayoutVisibilityFromBytes(
                byteArrayOf(),
                140,
                CleanupFragment.getBinding(holder).layoutEmpty,
                View.GONE
            )

            CleanupFragment.getBinding(holder).hintView.visibility = View.VISIBLE
            CleanupFragment.getBinding(holder).noteView.visibility = View.VISIBLE
            CleanupFragment.getBinding(holder).actionView.visibility = View.VISIBLE
        }

        holder.adapter.submitList(holder.selectedItems)
        holder.adapter.notifyDataSetChanged()
    }
}
