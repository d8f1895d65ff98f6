/*
 * Shows the apps held in the shared CleanViewModel's selected-items set as a list, and keeps that
 * list current. When selectedItems emits, the fragment takes that same set object as appSet and
 * builds an adapter, which it also stores in viewModel.categories[3]. A PackageReceiver registered
 * in onStart removes matching apps from appSet and refreshes both the adapter and categories[3].
 * Flags 5 and 6 of checkedStatesLive reorder appSet in place. The subtitle observer is attached
 * only between onResume and onPause.
 */
package app.cleanup.ui.appsize

import app.util.text.TextHelper as ByteStrings
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.event.EventTracker
import app.cleanup.tool.main.R
import app.clean.state.CleanViewModel
import app.files.model.FileItem
import app.cleanup.point.adapter.AppManagerAdapter
import app.util.text.TextHelper as StringDecoder
import app.receiver.ActionReceiver

class AppInstallTimeFragment : Fragment() {

    private var recyclerView: RecyclerView? = null
    private lateinit var adapter: AppManagerAdapter
    internal lateinit var viewModel: CleanViewModel
    /**
     * A LinkedHashSet keeps insertion order, so the sort helpers can clear the set and re-add
     * items in sorted order. The selectedItems observer replaces this with the view model's own
     * set object.
     */
    private var appSet: MutableSet<FileItem> = LinkedHashSet()


    inner class PackageReceiver : ActionReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            intent?.let {
                // Only the decoded action triggers a removal. Other registered actions pass
                // through after super.onReceive.
                if (it.action == ByteStrings.decode(byteArrayOf(), 69)) {
                    val packageName = it.dataString
                    // dataString carries the scheme prefix, so each mediaId gets the decoded
                    // prefix before comparison. Only exact matches are removed.
                    appSet.removeIf { fileItem ->
                        ByteStrings.decode(byteArrayOf(), 97) + fileItem.mediaId == packageName
                    }

                    // This needs adapter to have been built by the selectedItems observer first.
                    adapter.setItems(appSet)
                    // categories[3] holds the adapter stored by the selectedItems observer, so any
                    // other screen showing that slot redraws too.
                    viewModel.categories[3]?.notifyDataSetChanged()
                }
            }
        }
    }

    private lateinit var packageReceiver: PackageReceiver

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity()).get(CleanViewModel::class.java)

        viewModel.selectedItems.observe(
            viewLifecycleOwner, Observer { selectedItems ->
                appSet = viewModel.selectedItems.value!! as MutableSet<FileItem>
                recyclerView = view?.findViewById(R.id.rv_appList) as RecyclerView?
                adapter = AppManagerAdapter(appSet, requireActivity(), true)
                // Slot 3 is where the receiver looks up this adapter to notify it.
                viewModel.categories[3] = adapter
                recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                recyclerView?.adapter = adapter
                adapter.setOnItemCheckedListener { checkedCount ->
                }

            }
        )
        viewModel.checkedStatesLive.observe(
            viewLifecycleOwner, Observer { info ->

                if (viewModel.checkedStatesLive.value?.get(5) == true) {
                    sortApps(ByteStrings.decode(byteArrayOf(), 18))
                }
                if (viewModel.checkedStatesLive.value?.get(6) == true) {
                    sortApps(ByteStrings.decode(byteArrayOf(), 189))
                }
            }
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.findViewById<EditText>(R.id.search)

        activity?.findViewById<TextView>(R.id.unInstall_btn_size)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.cleanup_item_app_manager_page_install_time, container, false)
        return view
    }

    override fun onDestroy() {
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Observing on every resume is balanced by removeObservers in onPause. This avoids
        // stacking duplicate AdvancedFilterListener instances.
        viewModel.subtitle.observe(
            this,
            AdvancedFilterListener(this)
        )
    }

    override fun onPause() {
        super.onPause()
        viewModel.subtitle.removeObservers(this)
    }

    override fun onStart() {
        super.onStart()
        // Registered once; unregistered in onDestroy
        if (::packageReceiver.isInitialized) return
        packageReceiver = PackageReceiver()
        val filter = IntentFilter().apply {
            addAction(StringDecoder.decode(byteArrayOf(), 8))
            addAction(StringDecoder.decode(byteArrayOf(), 123))
            addDataScheme(StringDecoder.decode(byteArrayOf(), 120))
        }
        requireContext().registerReceiver(packageReceiver, filter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Replaces the adapter's items with the given set, which may differ from appSet. It also
     * reinstalls a checked listener that does nothing.
     */
    internal fun refreshApps(apps: MutableSet<FileItem>) {
        EventTracker.reportSimple(ByteStrings.decode(byteArrayOf(), 54))
        adapter.setItems(apps)
        adapter.setOnItemCheckedListener { checkedCount ->
        }
    }

    /**
     * Sorts the given set in place: it clears the set and re-adds items in the sorted order. An
     * empty set or an unmatched mode leaves the set unchanged. The adapter is not updated, so the
     * caller must refresh it.
     */
    internal fun sortSet(
        comparator: MutableSet<FileItem>,
        mode: String
    ) {
        if (comparator.isNotEmpty()) {
            when (mode) {
                ByteStrings.decode(byteArrayOf(), 174) -> {
                    var sortedLabelList: MutableList<FileItem> = ArrayList()
                    sortedLabelList =
                        comparator.sortedWith(SizeAscComparator()) as MutableList<FileItem>
                    comparator.clear()
                    comparator.addAll(sortedLabelList)
                }
                StringDecoder.decode(byteArrayOf(), 187) -> {
                    var sortedLabelList: MutableList<FileItem> = ArrayList()
                    sortedLabelList =
                        comparator.sortedWith(DescendingLabelComparator<FileItem>()) as MutableList<FileItem>
                    comparator.clear()
                    comparator.addAll(sortedLabelList)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Like sortSet, but it always works on appSet and pushes the result to the adapter. An empty
     * set or an unmatched mode does nothing.
     */
    private fun sortApps(
                         mode: String
    ) {
        if (appSet.isNotEmpty()) {
            when (mode) {
                StringDecoder.decode(byteArrayOf(), 59) -> {
                    var sortedAppList: MutableList<FileItem> = ArrayList()
                    sortedAppList =
                        appSet.sortedWith(ByFieldComparator<FileItem>()) as MutableList<FileItem>
                    appSet.clear()
                    appSet.addAll(sortedAppList)
                    adapter.setItems(appSet)
                }
                ByteStrings.decode(byteArrayOf(), 180) -> {
                    var sortedAppList: MutableList<FileItem> = ArrayList()
                    sortedAppList =
                        appSet.sortedWith(DescendingFieldComparator<FileItem>()) as MutableList<FileItem>
                    appSet.clear()
                    appSet.addAll(sortedAppList)
                    adapter.setItems(appSet)
                }
                else -> {
                }
            }
        }
    }



}
