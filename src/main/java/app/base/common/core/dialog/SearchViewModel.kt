package app.base.common.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom-sheet dialogs (the code names it SearchViewModel): the content is the binding
 * from [createContentView]; the sheet opens [getPeekHeight] high.
 */
abstract class SearchViewModel : BottomSheetDialogFragment() {

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getPeekHeight(): Int = BottomSheetBehavior.PEEK_HEIGHT_AUTO

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = createContentView(inflater, container)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.peekHeight = getPeekHeight()
    }

    private var results: io.reactivex.rxjava3.subjects.PublishSubject<Int>? = null

    /** Shows the sheet; the returned stream ends when it is dismissed. */
    fun showDialog(manager: androidx.fragment.app.FragmentManager, tag: String?): io.reactivex.rxjava3.core.Observable<Int> {
        val subject = io.reactivex.rxjava3.subjects.PublishSubject.create<Int>()
        results = subject
        show(manager, tag)
        return subject
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        results?.onComplete()
        results = null
    }
}
