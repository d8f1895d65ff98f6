/*
 * Base RecyclerView holder that renders a single item of type T through bindData.
 */
package app.ui.base.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder2<in T>(rootView: View): RecyclerView.ViewHolder(rootView) {


    abstract fun bindData(data: T)
}
