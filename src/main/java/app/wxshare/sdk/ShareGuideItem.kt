/*
 * Declares an empty ViewModelBase subclass with no members of its own.
 */
package app.wxshare.sdk

import app.mvvm.base.ViewModelBase

class ShareGuideItem : ViewModelBase()
