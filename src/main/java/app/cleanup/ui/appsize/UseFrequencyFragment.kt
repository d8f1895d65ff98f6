/*
 * Shows a list of FileItem entries in a RecyclerView, backed by a CleanViewModel shared with the
 * host activity, and re-sorts that list when the view model's checked states change. onCreate gets
 * the view model. onActivityCreated then watches selectedItems: each emission takes the view
 * model's set, wraps it in a new AppManagerAdapter and stores that adapter in viewModel.categories
 * under key 1. A second observer calls applySortOrder, which reorders the same set in place so the
 * adapter sees the new order. The adapter exists only after the first selectedItems emission, so
 * submitApps throws if called before then.
 */
package app.cleanup.ui.appsize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.event.EventTracker
import app.cleanup.core.manager.R
import app.files.model.FileItem
import app.clean.state.CleanViewModel
import app.cleanup.point.adapter.AppManagerAdapter
import app.util.text.TextHelper as TextDecoder
import app.util.text.TextHelper as StringDecoder

class UseFrequencyFragment: Fragment() {
    private var recyclerView: RecyclerView? = null
    /**
     * Starts empty and is only replaced in the selectedItems observer, which also assigns adapter,
     * so a non-empty apps means adapter is ready.
     */
    private var apps: MutableSet<FileItem> = LinkedHashSet()
    private lateinit var adapter: AppManagerAdapter
    /**
     * Assigned in onCreate, which must run before onActivityCreated registers observers on it.
     */
    internal lateinit var viewModel: CleanViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchText = activity?.findViewById<EditText>(R.id.search)
        val uninstallTextSize = activity?.findViewById<TextView>(R.id.unInstall_btn_size)
        val uninstallButton = activity?.findViewById<LinearLayout>(R.id.unInstall_btn)
        viewModel = ViewModelProvider(requireActivity()).get(CleanViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.cleanup_item_app_manager_page_use_frequency, container, false)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.selectedItems.observe(viewLifecycleOwner, object : Observer<MutableSet<FileItem>> {
            override fun onChanged(value: MutableSet<FileItem>) {
                // The set is read back from the view model and shared with a new adapter
                apps = viewModel.selectedItems.value!!
                recyclerView = view?.findViewById(R.id.rv_appList)
                adapter = AppManagerAdapter(apps, requireActivity(), false)
                // Stores the new adapter under key 1 in the view model's categories, replacing the
                // one from the previous emission.
                viewModel.categories[1] = adapter
                recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                recyclerView?.adapter = adapter
                adapter.notifyDataSetChanged()
                adapter.setOnItemCheckedListener(NoOpIntListener())
            }
        })
        viewModel.checkedStatesLive.observe(viewLifecycleOwner, object : Observer<Map<Int, Boolean>> {
            override fun onChanged(value: Map<Int, Boolean>) {
                // If keys 1 and 2 are both true, both sorts run in this order, so the second call
                // decides the final order.
                if (viewModel.checkedStatesLive.value?.get(1) == true) {
                    applySortOrder(this@UseFrequencyFragment, TextDecoder.decode(byteArrayOf(), 185))
                }
                if (viewModel.checkedStatesLive.value?.get(2) == true) {
                    applySortOrder(this@UseFrequencyFragment, StringDecoder.decode(byteArrayOf(), 136))
                }
            }
        })
    }

    fun submitApps(appSizeFragment: UseFrequencyFragment, apps: MutableSet<FileItem>) {
        EventTracker.reportSimple(StringDecoder.decode(byteArrayOf(), 54))
        // Reads adapter from the passed fragment, so that fragment must already have had a
        // selectedItems emission.
        appSizeFragment.adapter.setItems(apps)
        appSizeFragment.adapter.setOnItemCheckedListener(NoopIntListener2())
    }

    private fun applySortOrder(appSizeFragment: UseFrequencyFragment, order: String) {
        // An empty set returns here, so the adapter is never touched before it has been assigned.
        if (!appSizeFragment.apps.isNullOrEmpty()) {
            when (order) {
                StringDecoder.decode(byteArrayOf(), 43) -> {
                    val sortedApps = ArrayList<FileItem>()
                    val frequencySortedApps = appSizeFragment.apps.sortedWith(FrequencySortComparator())
                    sortedApps.addAll(frequencySortedApps)
                    // Clearing and re-adding changes the set object that the adapter and view
                    // model already hold, instead of replacing it, so no new adapter is needed.
                    appSizeFragment.apps.clear()
                    appSizeFragment.apps.addAll(sortedApps)
                    appSizeFragment.adapter.notifyDataSetChanged()
                }
                StringDecoder.decode(byteArrayOf(), 75) -> {
                    val sortedApps = ArrayList<FileItem>()
                    val nameSortedApps = appSizeFragment.apps.sortedWith(NameSortComparator())
                    sortedApps.addAll(nameSortedApps)
                    appSizeFragment.apps.clear()
                    appSizeFragment.apps.addAll(sortedApps)
                    appSizeFragment.adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers a fresh observer on every resume, with the fragment itself as owner.
        viewModel.subtitle.observe(this, FragmentLifecycleObserver(this))
    }

    override fun onPause() {
        super.onPause()
        // Dropping the observers on pause stops them from piling up when the fragment resumes
        // again.
        viewModel.subtitle.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
