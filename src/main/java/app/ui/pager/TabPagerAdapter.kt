package app.ui.pager

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui.base2.TabItem

internal class TabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  val items: MutableList<TabItem> = mutableListOf<TabItem>()

  /** A tab's page; a tab whose page is not in the build shows an empty one. */
  override fun getItem(position: Int): Fragment = items[position].fragment ?: Fragment()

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
