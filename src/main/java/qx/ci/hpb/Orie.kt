package qx.ci.hpb

import android.app.Activity

/** LaunchActivityTask's target activity; in no file: a plain marker activity. */
class Orie : Activity()
