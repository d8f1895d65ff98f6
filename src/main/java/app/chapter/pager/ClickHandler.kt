/*
 * Handles item clicks by opening navigation for the item. It takes the context from the fragment
 * host and passes it with the item to FragmentNavigator only when that context is a
 * FragmentActivity; otherwise nothing happens.
 */
package app.chapter.pager

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity

import app.base.FragmentHost
import app.ui.navigation.dialog.FragmentNavigator

class ClickHandler(@JvmField val fragmentHost: FragmentHost) : ItemBinder {

    override fun bind(item: ItemModel, v: View?) {
        val context: Context? = fragmentHost.getContext()
        if (context is FragmentActivity) {
            FragmentNavigator.navigate(context, item)
        }
    }
}
