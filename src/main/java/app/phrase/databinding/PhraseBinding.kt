package app.phrase.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

/**
 * Binding of the quiz page (game_phrase_fragment_phrase), written from what app/phrase/viewmodel reads: the
 * header, the counters, the grid and the options; coins fly inside [FragmentLandingBinding] from [ExtraKeys]
 * (the grid) to the header's wallet ([LoadingDialogFragment]).
 */
class PhraseBinding(val root: View) {
    val rootLayout: FrameLayout = root.findViewById(R.id.phrase_root)!!
    val FragmentLandingBinding: FrameLayout = rootLayout
    val toolbar: CommonHeaderToolbar = root.findViewById(R.id.phrase_toolbar)!!
    val LoadingDialogFragment: CommonHeaderToolbar = toolbar
    val minorTextView: TextView = root.findViewById(R.id.phrase_minor)!!
    val remainTextView: TextView = root.findViewById(R.id.phrase_remain)!!
    val skipTextView: TextView = root.findViewById(R.id.phrase_skip)!!
    val phraseList: RecyclerView = root.findViewById(R.id.phrase_list)!!
    val ExtraKeys: View = phraseList
    val answerList: RecyclerView = root.findViewById(R.id.phrase_answer_list)!!

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            PhraseBinding(inflater.inflate(R.layout.game_phrase_fragment_phrase, parent, attach))
    }
}
