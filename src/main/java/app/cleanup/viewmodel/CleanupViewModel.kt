package app.cleanup.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.model.Segment
import app.mvvm.base.ViewModelBase
import app.util.text.TextHelper as ByteStrings

class CleanupViewModel : ViewModelBase() {

    var state = Segment()
    var loadStates = MutableLiveData<Segment>()

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(c: Class<T>): T = CleanupViewModel() as T
    }

    companion object {
        // Runs the decoder once when the class is loaded; the result is not kept.
        init {
            ByteStrings.decode(byteArrayOf(), 76)
        }
    }
}
