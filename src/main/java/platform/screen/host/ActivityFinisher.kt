package platform.screen.host

/** A page host that a hosted fragment closes (WebViewFragment); FragmentHostActivity is one. */
interface ActivityFinisher {
    fun finish()
}
