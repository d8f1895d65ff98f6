package app.ui.main

import androidx.lifecycle.ViewModelProvider as OOOO00
import androidx.lifecycle.ViewModel as o0000o0O

class ViewModelFactory : OOOO00.Factory {
    override fun <T : o0000o0O> create(modelClass: Class<T>): T {
        return CacheClearTask() as T
    }
}
