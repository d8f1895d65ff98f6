package app.common.ui

import androidx.fragment.app.Fragment

/** Base of the pages a scene's landing shows in its header and guide slots. */
open class BaseLandingFragment : Fragment()
