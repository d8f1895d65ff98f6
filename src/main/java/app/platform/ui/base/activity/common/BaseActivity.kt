package app.platform.ui.base.activity.common

import androidx.appcompat.app.AppCompatActivity

/** The platform's base activity: the page that ExitDialogListener finishes on the exit dialog's confirm. */
abstract class BaseActivity : AppCompatActivity()
