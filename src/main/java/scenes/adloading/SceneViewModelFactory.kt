// Makes the scene pages' view models with their no-argument constructors.
package scenes.adloading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SceneViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.newInstance()
}
