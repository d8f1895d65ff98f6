/*
 * Base fragment whose view comes from a data-binding object rather than a layout id.
 * onCreateRootView calls the subclass's inflateBinding and stores the result in binding. Until
 * that has run, binding, cachedViews and getBinding throw, while bindingOrNull returns null. After
 * the activity is created, the binding gets this fragment as its lifecycle owner on the next
 * frame. onDestroyView unbinds and clears the owner. onResume flushes pending bindings and fires
 * onFirstVisible once per fragment instance.
 */
package app.base

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

public abstract class BindingFragment<T : ViewDataBinding> : BaseFragment() {
    lateinit var binding: T

    /** The binding, or null before the view is made. */
    val bindingOrNull: T? get() = if (this::binding.isInitialized) binding else null
    /**
     * Kept on the fragment rather than the view, so a view that is rebuilt later does not trigger
     * onFirstVisible again.
     */
    private var firstVisible = true

    /** Coroutines that end with the page's view. */
    val viewScope: CoroutineScope get() = viewLifecycleOwner.lifecycleScope

    /** The binding, as the type the caller reads it under. */
    @Suppress("UNCHECKED_CAST")
    fun <B> getBinding(): B = binding as B

    /** The binding of the page's views. */
    val cachedViews: T get() = binding

    /** Ends a stream when the page is destroyed. */
    fun <R : Any> bindUntilDestroy(): ObservableTransformer<R, R> = ObservableTransformer { upstream ->
        upstream.takeUntil(Observable.create<Unit> { emitter ->
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
            })
        })
    }

    /** Runs once, when the page is first resumed (shown). */
    open fun onFirstVisible() {}
    /**
     * No layout id is supplied here because the view is built from the binding in
     * onCreateRootView.
     */
    override fun getLayoutRes(): Int = 0

    override fun initLayout() {}
    abstract fun inflateBinding(
        paramLayoutInflater: LayoutInflater?, paramViewGroup: ViewGroup?
    ): T

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Setting the lifecycle owner is deferred to the next frame rather than done during
        // onActivityCreated.
        Choreographer.getInstance().postFrameCallback(object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                binding.setLifecycleOwner(this@BindingFragment)
                Choreographer.getInstance().removeFrameCallback(this)
            }
        })
    }

    public override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding field still holds this unbound object afterwards, so reads before the next
        // onCreateRootView see a detached binding.
        binding.unbind()
        binding.setLifecycleOwner(null)
    }

    override fun onResume() {
        super.onResume()
        // Applies queued binding changes now rather than on the next frame, and before
        // onFirstVisible runs.
        binding.executePendingBindings()
        if (firstVisible) {
            firstVisible = false
            onFirstVisible()
        }
    }
}
