package com.base.core.common.arch.livedata

import androidx.lifecycle.MutableLiveData

/** Live data whose values are [Event.ValueEvent]s of [T]. */
class EventLiveData<T> : MutableLiveData<Event.ValueEvent<T>>()
