package app.base.core.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.dn.vi.app.scaffold.BtnInterfaceObserver

/**
 * Base of the app's dialogs: the content is the binding from [createBinding]; the window is
 * [getDialogWidth] by [getDialogHeight] at [getGravity]. A button's result code ([setResult]: -1 positive,
 * -2 negative) goes to [btnObserver] for the host.
 */
abstract class BaseDialogFragment : DialogFragment() {
    val btnObserver by lazy { BtnInterfaceObserver(this) }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /** Makes the content binding; a subclass may set the dialog up around [createBinding] here. */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = createBinding(inflater, container)

    open fun getLayoutId(): Int = 0

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getGravity(): Int = Gravity.CENTER

    open fun getBackgroundDrawable(): android.graphics.drawable.Drawable = ColorDrawable(Color.TRANSPARENT)

    /** The window's background: [getBackgroundDrawable] unless the dialog makes its own. */
    open fun createBackgroundDrawable(): android.graphics.drawable.Drawable? = getBackgroundDrawable()

    /** The dialog's theme; 0 keeps the default one. */
    open fun getThemeResId(): Int = 0

    /** Last say on the window once its size and gravity are set. */
    open fun configureWindow(window: Window) {}

    fun setResult(code: Int) = btnObserver.notifyResult(code)

    fun notifyResult(code: Int) = setResult(code)

    fun setResultCode(code: Int) = setResult(code)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getThemeResId() != 0) setStyle(STYLE_NORMAL, getThemeResId())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = inflateBinding(inflater, container)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(createBackgroundDrawable())
        window.setLayout(getDialogWidth(), getDialogHeight())
        window.setGravity(getGravity())
        configureWindow(window)
    }

    private var results: io.reactivex.rxjava3.subjects.PublishSubject<Int>? = null

    private val resultObserver = androidx.lifecycle.Observer<Int> { code -> results?.onNext(code) }

    /**
     * Shows the dialog; the returned stream gives the results it sets ([setResult]) and ends when it is
     * dismissed.
     */
    fun showDialog(manager: androidx.fragment.app.FragmentManager, tag: String?): io.reactivex.rxjava3.core.Observable<Int> {
        val subject = io.reactivex.rxjava3.subjects.PublishSubject.create<Int>()
        results = subject
        btnObserver.result.observeForever(resultObserver)
        show(manager, tag)
        return subject
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        btnObserver.result.removeObserver(resultObserver)
        results?.onComplete()
        results = null
    }

    /** Shows the dialog; the stream gives true for the positive button's result, false for another. */
    fun showForResult(manager: androidx.fragment.app.FragmentManager, tag: String?): io.reactivex.rxjava3.core.Observable<Boolean> =
        showDialog(manager, tag).map { it == android.content.DialogInterface.BUTTON_POSITIVE }
}
