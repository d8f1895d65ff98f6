package app.ads.support.impl.nativeview

import android.app.Activity
import android.view.ViewGroup
import ui.host.api.Host

// SearchViewModel reads the host's getters in property form.
internal val Host.activity: Activity? get() = getActivity()

internal val Host.parent: ViewGroup? get() = getParent()
