/*
 * Builds a fragment whose root view comes from a subclass-made data binding, so getLayoutRes
 * returns 0. The binding's lifecycle owner is set one frame after onActivityCreated through
 * BindingFrameCallback, and it is cleared in onDestroyView.
 */
package app.fragment.event

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding> :
    BaseFragment() {

    /**
     * This is assigned in onCreateRootView, and reading it before then throws.
     */
    lateinit var binding: T

    override fun getLayoutRes(): Int {
        return 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setting the owner is deferred to the next frame, not done right here.
        Choreographer.getInstance()
            .postFrameCallback(
                BindingFrameCallback(
                    this
                )
            )
    }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.oOoOo0oo()
        binding.setLifecycleOwner(null)
    }

    /**
     * Subclasses inflate and return their binding here, and it becomes the fragment's root view.
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T
    override fun onResume() {
        super.onResume()
        binding.oo0O0oo0()
    }
}
