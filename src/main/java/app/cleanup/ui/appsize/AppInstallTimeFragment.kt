package app.cleanup.ui.appsize

import ByteTransform.codec.ByteStrings
import OooOoo.oo0o00Oo.OOOO00
import OooOoo.oo0o00Oo.oo0oOOO_2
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
import app.common.text.codec.StringDecoder
import app.receiver.ActionReceiver
import ooOoo0Oo.OooO0oo.ooO0o0oO_2

class AppInstallTimeFragment : Fragment() {

    private var recyclerView: RecyclerView? = null
    private lateinit var adapter: AppManagerAdapter
    private lateinit var viewModel: CleanViewModel
    private var appSet: MutableSet<FileItem> = LinkedHashSet()


    inner class PackageReceiver : ActionReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            super.onReceive(context, intent)
            intent?.let {
                if (it.action == ByteStrings.decode(byteArrayOf(), 69)) {
                    val packageName = it.dataString
                    appSet.removeIf { fileItem ->
                        ByteStrings.decode(byteArrayOf(), 97) + fileItem.mediaId == packageName
                    }

                    adapter.setItems(appSet)
                    viewModel.categories[3]?.notifyDataSetChanged()
                }
            }
        }
    }

    private lateinit var packageReceiver: PackageReceiver

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = OOOO00(requireActivity()).o0oo0Oo(CleanViewModel::class.java)

        viewModel.selectedItems.OooO0oo(
            viewLifecycleOwner, oo0oOOO_2 { selectedItems ->
                appSet = viewModel.selectedItems.oooOO0Oo()!! as MutableSet<FileItem>
                recyclerView = view?.findViewById(R.id.rv_appList) as RecyclerView?
                adapter = AppManagerAdapter(appSet, requireActivity(), true)
                viewModel.categories[3] = adapter
                recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                recyclerView?.adapter = adapter
                adapter.setOnItemCheckedListener { checkedCount, selectedSize ->
                }

            }
        )
        viewModel.checkedStatesLive.OooO0oo(
            viewLifecycleOwner, oo0oOOO_2 { info ->

                if (viewModel.checkedStatesLive.oooOO0Oo()?.get(5) == true) {
                    sortApps(ByteStrings.decode(byteArrayOf(), 18))
                }
                if (viewModel.checkedStatesLive.oooOO0Oo()?.get(6) == true) {
                    sortApps(ByteStrings.decode(byteArrayOf(), 189))
                }
            }
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.findViewById<EditText>(R.id.search)!!

        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!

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
        viewModel.states.OooO0oo(
            requireActivity(),
            AdvancedFilterListener(this)
        )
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

    private fun refreshApps(apps: MutableSet<FileItem>) {
        EventTracker.onEvent(ByteStrings.decode(byteArrayOf(), 54))
        adapter.setItems(apps)
        adapter.setOnItemCheckedListener { checkedCount, selectedSize ->
        }
    }

    private fun sortSet(
        comparator: MutableSet<FileItem>,
        mode: String
    ) {
        if (comparator.isNotEmpty()) {
            when (mode) {
                ByteStrings.decode(byteArrayOf(), 174) -> {
                    var sortedLabelList: MutableList<FileItem> = ArrayList()
                    sortedLabelList =
                        ooO0o0oO_2.oooo0O0o(comparator, SizeAscComparator()) as MutableList<FileItem>
                    comparator.clear()
                    comparator.addAll(sortedLabelList)
                }
                StringDecoder.decode(byteArrayOf(), 187) -> {
                    var sortedLabelList: MutableList<FileItem> = ArrayList()
                    sortedLabelList =
                        ooO0o0oO_2.oooo0O0o(comparator, DescendingLabelComparator()) as MutableList<FileItem>
                    comparator.clear()
                    comparator.addAll(sortedLabelList)
                }
                else -> {
                }
            }
        }
    }

    private fun sortApps(
                         mode: String
    ) {
        if (appSet.isNotEmpty()) {
            when (mode) {
                StringDecoder.decode(byteArrayOf(), 59) -> {
                    var sortedAppList: MutableList<FileItem> = ArrayList()
                    sortedAppList =
                        ooO0o0oO_2.oooo0O0o(appSet, ByFieldComparator()) as MutableList<FileItem>
                    appSet.clear()
                    appSet.addAll(sortedAppList)
                    adapter.setItems(appSet)
                }
                ByteStrings.decode(byteArrayOf(), 180) -> {
                    var sortedAppList: MutableList<FileItem> = ArrayList()
                    sortedAppList =
                        ooO0o0oO_2.oooo0O0o(appSet, DescendingFieldComparator()) as MutableList<FileItem>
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
