package app.home.action

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.home.data.HomeDataImpl
import app.wifi.data.HomeRepository

/** Makes the home view model ([ScenesFragment]) over the home menu data ([HomeRepository] on [HomeDataImpl]). */
class HomeViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ScenesFragment(HomeRepository(HomeDataImpl())) as T
}
