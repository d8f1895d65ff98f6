package afv.p.o

import android.app.Activity

/**
 * The page StartActivityCoroutine opens 500 ms after the app's details settings (the home Wi-Fi block's
 * subtitle tap without location permission on a VPN). In no file of the repo; written from that one caller:
 * it is started with no extras and nothing reads a result, so it is a plain page.
 */
class MONZ : Activity()
