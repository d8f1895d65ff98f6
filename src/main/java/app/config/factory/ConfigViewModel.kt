/*
 * Declares a ViewModelBase subtype with no members of its own, built by ViewModelFactory.
 */
package app.config.factory

import app.mvvm.base.ViewModelBase

class ConfigViewModel : ViewModelBase()
