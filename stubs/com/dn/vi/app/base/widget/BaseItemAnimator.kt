// Stands in for com.dn.vi.app.base.widget.BaseItemAnimator (com.dn base module, not served): the lists' item animator.
package com.dn.vi.app.base.widget

import androidx.recyclerview.widget.DefaultItemAnimator

open class BaseItemAnimator : DefaultItemAnimator()
