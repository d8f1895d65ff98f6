package app.weather.city

import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment

/** Hands the city management page to its city rows' long-press listener. */
class CityManagementOwner(val fragment: CityManagementFragment)

/** Hands the city management page to its location row's click listener. */
class CityManagementHolder(val fragment: CityManagementFragment)

/** Hands the city select page to its hot-city click listener. */
class ToolsPageHolder(val fragment: com.dn.cxs.dragonking.weather.ui.city.SelectCityFragment)

/** Hands the city select page to its popular-city click listener. */
class SelectCityHolder(val fragment: com.dn.cxs.dragonking.weather.ui.city.SelectCityFragment)
