package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** Base fragment: its root view comes from [onCreateRootView] (by default [layoutRes]), then [initLayout] runs. */
abstract class BaseFragment : Fragment() {
    abstract val layoutRes: Int

    /** Coroutines that end with the fragment. */
    val scope: CoroutineScope get() = lifecycleScope

    abstract fun initLayout()

    protected open fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(layoutRes, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateRootView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }
}
