package app.core.home.fragment

import androidx.fragment.app.Fragment

/** The content page of the default weather home, placed under its toolbar (TqHomeFragment.createContentFragment). */
class WeatherContentFragment : Fragment()
