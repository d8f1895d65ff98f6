// AnimSceneFragment.getViewModel is ViewModelProvider.get (lifecycle 2.3.1) written out: it reads the store's
// private map mMap, calls the protected ViewModel.onCleared and checks the package-private OnRequeryFactory and
// KeyedFactory. Those members of the real library are reached here by reflection, under the names it uses.
package app.scenes.anim

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

internal object LifecycleAccess {
    private val requeryType = Class.forName("androidx.lifecycle.ViewModelProvider\$OnRequeryFactory")
    private val keyedType = Class.forName("androidx.lifecycle.ViewModelProvider\$KeyedFactory")

    fun isRequeryFactory(factory: Any): Boolean = requeryType.isInstance(factory)

    fun requeryFactory(factory: Any) = Requery(factory)

    fun isKeyedFactory(factory: Any): Boolean = keyedType.isInstance(factory)

    fun keyedFactory(factory: Any) = Keyed(factory)

    class Requery(private val factory: Any) {
        fun onRequery(viewModel: ViewModel) {
            requeryType.getDeclaredMethod("onRequery", ViewModel::class.java).apply { isAccessible = true }
                .invoke(factory, viewModel)
        }
    }

    class Keyed(private val factory: Any) {
        fun <T : ViewModel> create(key: String, modelClass: Class<T>): T =
            modelClass.cast(keyedType.getMethod("create", String::class.java, Class::class.java)
                .apply { isAccessible = true }
                .invoke(factory, key, modelClass))!!
    }
}

@Suppress("UNCHECKED_CAST")
internal val ViewModelStore.mMap: HashMap<String, ViewModel>
    get() = ViewModelStore::class.java.getDeclaredField("mMap").apply { isAccessible = true }
        .get(this) as HashMap<String, ViewModel>

internal fun ViewModel.onCleared() {
    ViewModel::class.java.getDeclaredMethod("onCleared").apply { isAccessible = true }.invoke(this)
}
