package app.common.lib.core.ui.resource

import androidx.lifecycle.MutableLiveData
import app.event.Event

/** Live state of a value of type [T] being loaded. */
class ResourceLiveData<T> : MutableLiveData<Event>()
