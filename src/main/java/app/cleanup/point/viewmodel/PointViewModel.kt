/*
 * Loads the menu list for the point screen from a store on the view model's coroutine scope and
 * publishes it through LiveData for observers.
 */
package app.cleanup.point.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mvvm.base.ViewModelBase
import app.scenes.model.Kind
import app.security.holders.StoreHolder
import kotlinx.coroutines.launch

internal class PointViewModel : ViewModelBase() {

    /**
     * 仓库
     */
    val repository by lazy {
        // The holder is built on first access, which happens when the menu is first loaded.
        StoreHolder()
    }

    /**
     * 菜单列表
     */
    val menuListData = MutableLiveData<List<Kind>>()

    /**
     * 外部使用的菜单列表
     */
    var menuLiveData : MutableLiveData<List<Kind>> = menuListData

    /**
     * 从仓库加载菜单列表
     */
    fun getMenuList() {
        // The coroutine is cancelled when the view model is cleared. postValue lets the result be
        // set from whatever thread the fetch finishes on.
        viewModelScope.launch {
            menuListData.postValue(repository.storeLazy.value.fetchKinds())
        }
    }

}
