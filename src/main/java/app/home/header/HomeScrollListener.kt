/*
 * Ties scrolling of the home list to the header. The mode is forwarded to the view model, and the
 * scroll offset sets the top background's alpha. Two mutually exclusive header flags are also kept
 * on HomeFragment.
 */
package app.home.header

import android.annotation.SuppressLint
import android.util.Log
import app.weather.display.ScrollListener
import app.weather.module.main.ui.databinding.FragmentHomeBinding
import com.dn.cxs.dragonking.weather.widget.ScrollMode
import app.weather.voice.broadcast.ScrollState

/**
 * 列表的滚动监听
 */
class HomeScrollListener(private val fragment: HomeFragment) : ScrollListener {

    @SuppressLint("ResourceAsColor")
    override fun onScrollModeChanged(state: ScrollMode) {
        // The mode is forwarded only while the header is a HomeHeaderFragment.
        if (fragment.headerFragment is HomeHeaderFragment) {
            fragment.homeViewModel().scrollMode.o000o0O(state)
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onScrollChanged(scrollX: Int, scrollY: Int) {
        // The fade distance is one sixth of the main layout's bottom. For example, bottom 1200
        // gives 200, so scrollY 100 gives alpha 0.5.
        val bottom = (fragment.binding as FragmentHomeBinding).tqHomeMainLayout.bottom / 6

        Log.e("====", "scrollXy:$scrollY ++++ $bottom")
        val alpha = scrollY.toFloat() / bottom
        (fragment.binding as FragmentHomeBinding).topBgView.alpha = alpha
        // The flags change only when alpha crosses 0.5.
        if (alpha > 0.5) {
            if (!fragment.headerOpaque) {
                fragment.headerOpaque = true
                fragment.headerTransparent = false
            }
        } else {
            if (!fragment.headerTransparent) {
                fragment.headerTransparent = true
                fragment.headerOpaque = false
            }
        }
        fragment.homeViewModel().scrollState.OO00o0(ScrollState(alpha, fragment.headerOpaque, fragment.headerTransparent))
    }

}
