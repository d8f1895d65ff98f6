/*
 * Shows the task scenes screen. When the screen first becomes visible, it broadcasts an event,
 * sets the title, starts loading the applied state and observes three live values on the shared
 * model. The model comes from the activity and supplies the data. The lazily built adapter holds
 * the rows. The observer classes move lists, changed positions and applied state into the adapter
 * and the title. Outside code sets the pending callback, and the boolean consumer calls and clears
 * it once the applied state has loaded.
 */
package app.scenes.task

import OooOoo.ooO0OO0O.o0oo0Oo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.util.EventDispatcher
import app.cache.dao2.NamedTask
import app.ad.loader.ConsentManager
import app.ui.recycler.TaskAdapter as SceneTaskBinder
import com.app.main.feature.module.databinding.NfFragmentScenesTaskBinding
import app.base.BindingFragment
import com.drakeet.multitype.MultiTypeAdapter
import app.feed.link.ResultCallback as AdStatusCallback
import kotlinx.coroutines.launch

class TaskScenesFragment : BindingFragment<ViewDataBinding>() {

    /**
     * The model is scoped to the activity, so fragments of the same activity share one instance
     * and its data.
     */
    val taskViewModel: ConsentManager by lazy {
        ViewModelProvider(requireActivity()).get(ConsentManager::class.java)
    }

    /**
     * Only NamedTask is registered, so items of any other type have no binder.
     */
    val sceneViewModel: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(NamedTask::class, SceneTaskBinder())
        }
    }

    override fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewDataBinding {
        return NfFragmentScenesTaskBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Each byte is XOR-chained with the previous one; the first one uses a fixed key.
        val eventNameBytes = byteArrayOf()
        EventDispatcher.broadcast(app.util.text.TextHelper.decode(eventNameBytes, 15), taskViewModel.getParams())

        val textView = (binding as NfFragmentScenesTaskBinding).titleView
        val sb = StringBuilder()
        val titleBytes = byteArrayOf()
        textView.text = sb.append(app.util.text.TextHelper.decode(titleBytes, 224))
            .append(o0oo0Oo.oO0O00O(byteArrayOf(), 149)).toString()

        val viewModel = taskViewModel
        val consumer = BooleanConsumer<Boolean>(this)
        // This runs in the view model's scope, so the load is tied to the model's lifetime rather
        // than the view's.
        viewModel.viewModelScope.launch {
            consumer.accept(viewModel.loadAppliedState())
        }

        val recyclerView = (binding as NfFragmentScenesTaskBinding).recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The observers are bound to the view lifecycle. They stop when the view is destroyed.
        taskViewModel.appliedState.observe(viewLifecycleOwner, TitleObserver(this))
        taskViewModel.taskList.observe(viewLifecycleOwner, ScenesListObserver(this))
        taskViewModel.changedPosition.observe(viewLifecycleOwner, ItemCountObserver(this))
    }

    companion object

    var pendingCallback: AdStatusCallback<Fragment?, Boolean?>? = null
}
