package app.mvvm.livedata

import androidx.lifecycle.MutableLiveData

/** A shared state value that its holders set and the pages observe. */
class StateLiveData<T> : MutableLiveData<T>()
