package app.home.header

import androidx.fragment.app.Fragment
import app.base.BaseFragment
import app.home.action.WifiHeaderFragment
import app.home.R

/**
 * The home page: a header ([headerFragment]) over the Wi-Fi block, the main content and the news
 * ([NewsFragmentLoader]); the top background fades in as the page scrolls ([HomeScrollListener]).
 */
class HomeFragment : BaseFragment() {

    /** The header page shown at the top, a [HomeHeaderFragment] on the weather home. */
    var headerFragment: Fragment? = null

    /** Set once the header has scrolled past half the fade distance; [headerTransparent] is its opposite. */
    var headerOpaque = false
    var headerTransparent = true

    /** Set when the GPS city picker was opened with the location permission already granted. */
    var autoGpsStarted = false

    override fun getLayoutRes(): Int = R.layout.home_fragment_home

    override fun initLayout() {
        headerFragment?.let {
            childFragmentManager.beginTransaction().replace(R.id.home_header_container, it).commit()
        }
        childFragmentManager.beginTransaction().replace(R.id.home_wifi_container, WifiHeaderFragment()).commit()
    }

    /** Looks up the location of the city named [cityName]. */
    inner class CityLocator(val cityName: String)
}
