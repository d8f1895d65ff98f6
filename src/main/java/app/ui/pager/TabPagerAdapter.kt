package app.ui.pager

import OooOoo.o0OOoO0O.oooOO0Oo.oO0oOOo0_2
import OooOoo.o0OOoO0O.oooOO0Oo.oooo0o00
import android.os.Parcelable
import app.ui.base2.TabItem

internal class TabPagerAdapter(fm: oO0oOOo0_2) : oooo0o00(fm, 1) {

  val items: MutableList<TabItem> = mutableListOf<TabItem>()

  override fun getCount(): Int {
    val size = items.size
    return size
  }

  fun update(items: List<TabItem>?) {
    this.items.clear()
    if (!items.isNullOrEmpty()) {
      this.items.addAll(items)
    }
    this.notifyDataSetChanged()
  }

  override fun saveState(): Parcelable? {
    return null
  }

  override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
  }

  override fun getItemPosition(`object`: Any): Int {
    // -2: every item counts as changed when the data set changes
    return -2
  }
}
