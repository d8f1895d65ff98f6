package app.framework.arch.lib.core.mvvm.viewmodel

import androidx.lifecycle.ViewModel

/** Base of the app's view models. */
abstract class BaseViewModel : ViewModel()
