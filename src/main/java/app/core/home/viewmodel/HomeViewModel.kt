package app.core.home.viewmodel

import app.core.weather.module.ui.home.model.BaseWeatherViewModel

/** The default weather home's model, shared by the fragments of one activity (TqHomeFragment). */
class HomeViewModel : BaseWeatherViewModel()
