/*
 * Shows a list of FileItem entries taken from InstalledApps and keeps it in step with the
 * activity-scoped CleanViewModel. loadApps runs the query on a new thread behind a loading dialog,
 * and on completion posts a filtered set to selectedItems. The selectedItems observer then
 * rebuilds the adapter and the count and total-size texts. A checked-state observer picks a sort
 * criterion, and the sort methods rewrite the insertion-ordered set and hand it back to the
 * adapter. A receiver registered in onStart either reloads the list or removes one entry, then
 * refreshes the counts and the adapter stored in categories[2].
 */
package app.cleanup.ui.appsize

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.cleanup.appmanager.R
import app.files.model.FileItem
import app.clean.state.CleanViewModel
import app.cleanup.point.adapter.AppManagerAdapter
import app.log2.LogUtils
import app.context.AppContext
import app.analytics.event.EventTracker
import app.util.text.TextHelper as StringDecoder2
import com.vellafen.module.cleanup.ui.appManager.widget.AppManagerLoadingDialog
import app.receiver.ActionReceiver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedHashSet
import app.util.text.TextHelper as StringDecryptor

class  AppSizeFragment : Fragment() {
    private lateinit var adapter: AppManagerAdapter
    private lateinit var viewModel: CleanViewModel

    private var appList: RecyclerView? = null

    /**
     * Insertion-ordered set, so clearing it and re-adding a sorted list is how every sort here
     * reorders it; the selectedItems observer replaces this reference with the set the view model
     * holds.
     */
    private var apps: MutableSet<FileItem> = LinkedHashSet()
    /**
     * Created lazily on the first load and reused for later loads.
     */
    private var loadingDialog: AppManagerLoadingDialog? = null
    /**
     * Set after the first loadApps call in onActivityCreated, so onResume does not start a second
     * load.
     */
    private var hasLoaded = false
    private lateinit var searchInput: EditText
    private lateinit var appCountText: TextView
    private lateinit var occupyText: TextView
    /**
     * Lateinit; assigned once in onStart and unregistered in onDestroy.
     */
    private lateinit var receiver: PackageReceiver

    /**
     * Replaces the adapter's contents; adapter is only assigned by the selectedItems observer, so
     * calling this before that observer first fires throws UninitializedPropertyAccessException.
     */
    internal fun updateItems(items: MutableSet<FileItem>) {
        LogUtils.logger.log(StringDecryptor.decrypt(byteArrayOf(), 54))
        adapter.setItems(items)
        adapter.setOnItemCheckedListener { selectItem: Int -> }
    }

    @SuppressLint("CheckResult")
    private fun loadApps() {
        EventTracker.reportWithDetail(StringDecryptor.decrypt(byteArrayOf(), 32), StringDecryptor.decrypt(byteArrayOf(), 180))
        // Runs on the new thread chosen below and emits one list per subscription, then completes.
        // An exception thrown here, such as requireContext failing after the fragment is detached,
        // goes to the empty error handler, so the completion step never posts to selectedItems.
        val source = ObservableOnSubscribe<List<FileItem>> { emitter ->
            // 执行查询操作
            InstalledApps.getAppKey(requireContext())
            val context: Context = requireContext()

            val appKey: Map<String, FileItem> = InstalledApps.cachedFlag
            if (appKey.isEmpty()) {
                // Second query, made only when the cache read back is empty.
                InstalledApps.getAppKey(context)
            }
            val selectedApps: MutableList<FileItem> = ArrayList()
            // Only entries whose selected flag is false are emitted.
            val unselectedApps: Map<String, FileItem> = appKey.filterValues { fileItem: FileItem -> !fileItem.selected }
            selectedApps.addAll(unselectedApps.values)
            emitter.onNext(selectedApps)
            emitter.onComplete()
        }

        Observable.create(source).
        subscribeOn(Schedulers.newThread()) // 在新线程中执行
            .doOnSubscribe {
                if (loadingDialog == null) {
                    // 初始化加载框
                    loadingDialog = AppManagerLoadingDialog(requireContext())

                }
                val dialog: AppManagerLoadingDialog? = loadingDialog
                if (dialog != null) {
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.loadingImage.clearAnimation() // 清除之前可能正在运行的动画
                    dialog.loadingImage.startAnimation(dialog.rotateAnimation) // 重新开始动画
                    dialog.show()
                }
            }
            .doFinally {
                // doFinally fires after either completion or error; the dismiss is posted to the
                // UI thread, and when activity is null at that point no dismiss is posted.
                val activity = activity
                activity?.runOnUiThread {
                    loadingDialog?.dismiss()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ apps1: List<FileItem> ->
                apps.clear()
                // Replaces the contents of the current apps set in place, keeping the emitted
                // order.
                apps.addAll(apps1)
            }, { _: Throwable -> }) {
                // On completion posts a new insertion-ordered copy without this app's own package
                // and without zero-size entries; from three items, one matching packageName and
                // one with fileSize 0L, only the third is posted.
                getViewModel().selectedItems.postValue(apps.filterTo(LinkedHashSet<FileItem>()) { fileItem: FileItem -> fileItem.mediaId != AppContext.appContext.packageName && fileItem.fileSize != 0L })
            }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(CleanViewModel::class.java)
        // Each new value rebuilds the list: apps becomes the posted set, a fresh adapter is bound
        // and the texts are recomputed. The value must be non-null and a MutableSet, or the !! and
        // the cast throw.
        viewModel.selectedItems.observe(viewLifecycleOwner, { _ -> // 当数据更新时，你可以在这里更新你的UI或者执行其他操作
            apps = getViewModel().selectedItems.value!! as MutableSet<FileItem>
            appList = view?.findViewById(R.id.rv_appList)
            adapter = AppManagerAdapter(apps, requireActivity(), true)
            appCountText.text = (apps.size).toString()
            occupyText.text = Formatter.formatShortFileSize(AppContext.appContext, adapter.totalSize.toLong())
            // Publishes this adapter in shared slot 2, which the receiver below also notifies.
            getViewModel().categories[2] = adapter
            appList?.setLayoutManager(LinearLayoutManager(requireContext()))
            appList?.setAdapter(adapter)
            adapter.notifyDataSetChanged()

            // 设置点击事件
            adapter.setOnItemCheckedListener { selectItem: Int -> }

            // Only a non-empty list clears the shared checked states and marks entry 3.
            if ((apps.isNotEmpty()))
            {
                getViewModel().checkedStates.clear()
                getViewModel().setItemChecked(3, true)
            }
        })

        // Entries 3 and 4 are tested independently; when both are true both sortApps calls run in
        // that order.
        viewModel.checkedStatesLive.observe(viewLifecycleOwner, { checkedStates ->

            if (getViewModel().checkedStatesLive.getValue()?.get(3) == true){

                sortApps(StringDecryptor.decrypt(byteArrayOf(), 182))


            }

            if (getViewModel().checkedStatesLive.getValue()?.get(4) == true){

                sortApps(StringDecoder2.decode(byteArrayOf(), 74))


            }


        })


        viewModel.loading.observe(viewLifecycleOwner) { }
        // 执行查询操作
        loadApps()
        hasLoaded = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These views belong to the hosting activity's layout, so it must already contain them
        // when this fragment is created; a missing id makes the !! throw.
        searchInput = activity?.findViewById<EditText>(R.id.search)!!
        val unInstallBtn = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        appCountText = activity?.findViewById<TextView>(R.id.soft_number)!!
        occupyText = activity?.findViewById<TextView>(R.id.occupy)!!
        val text_appsize = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_app_size, container, false)
    }


    override fun onDestroy() {
        // Undoes the single registration made in onStart.
        requireContext().unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // A new observer is added on every resume; onPause removes all observers tied to this
        // fragment, so they do not pile up across resumes.
        viewModel.subtitle.observe(this, SearchResultObserver<String>(this))
        if (!hasLoaded) {
            loadApps()
        }
        // While the shared loading flag is true, the search box is cleared on resume.
        if (viewModel.loading.value == true) {
            searchInput.setText("")
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.subtitle.removeObservers(this)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground; this check keeps the receiver registered
        // only once per fragment instance.
        if (::receiver.isInitialized) return
        receiver = PackageReceiver()
        val filter = IntentFilter()
        filter.addAction(StringDecryptor.decrypt(byteArrayOf(), 150))
        filter.addAction(StringDecoder2.decode(byteArrayOf(), 164))
        filter.addDataScheme(StringDecryptor.decrypt(byteArrayOf(), 56))
        requireContext().registerReceiver(receiver, filter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    internal fun getViewModel(): CleanViewModel {
        return viewModel
    }

    /**
     * Compares the criterion with two encoded keys; an empty set or any other string leaves the
     * order unchanged.
     */
    private fun sortApps(sortCriterion: String) {
        if (apps.isEmpty()) {
            return
        }

        when (sortCriterion) {
            StringDecryptor.decrypt(byteArrayOf(), 60) -> {
                sortByDateInDescendingOrder()
            }
            StringDecryptor.decrypt(byteArrayOf(), 160) -> {
                sortBySizeDescending()
            }
        }
    }

    private fun sortBySizeDescending() {
        if (apps.isEmpty()) {
            return
        }

        // sortedWith returns a new list; clearing and re-adding it to the LinkedHashSet is what
        // stores the new order before the same set goes to the adapter.
        val sortedFiles = apps.sortedWith(SizeDescComparator()) as MutableList<FileItem>
        apps.clear()
        apps.addAll(sortedFiles)
        adapter.setItems(apps)
    }

    private fun sortByDateInDescendingOrder() {
        if (apps.isEmpty()) {
            return
        }

        // Same rewrite as the size sort, ordered by ByKeyComparator instead.
        val sortedFiles = apps.sortedWith(ByKeyComparator<FileItem>()) as MutableList<FileItem>
        apps.clear()
        apps.addAll(sortedFiles)
        adapter.setItems(apps)
    }

    /**
     * Inner class so it can reach apps, the adapter and the view model; a receiver registered
     * without a handler gets onReceive on the main thread.
     */
    private inner class PackageReceiver : ActionReceiver() {
        public override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            val action = intent?.action
            if (action != null && action.equals(StringDecryptor.decrypt(byteArrayOf(), 81))) {
                val data = intent.dataString

                // The first action reloads the whole list through loadApps, which ends by posting
                // to selectedItems.
                loadApps()
            }
            if (action != null && action.equals(StringDecryptor.decrypt(byteArrayOf(), 201))) {
                val data = intent.dataString
                // Only the first app whose prefixed mediaId equals the intent data has its flag
                // cleared and the selected size refreshed, then the loop stops.
                for (appInfo in apps) {
                    if (StringDecoder2.decode(byteArrayOf(), 163) + appInfo.mediaId == data) {
                        val appFileMap = getViewModel().flags
                        appFileMap[appInfo.mediaId] = false

                        adapter.refreshSelectedSize()
                        break
                    }
                }
                // Removes every entry PackageNamePredicate matches, not just the first, then
                // recomputes the texts; 12 apps with one match shows 11.
                apps.removeIf( PackageNamePredicate( data) )
                adapter.setItems(apps)
                getViewModel().categories[2]?.notifyDataSetChanged()
                appCountText.text = (apps.size).toString()
                occupyText.text = Formatter.formatShortFileSize(AppContext.appContext, adapter.totalSize.toLong())
            }
        }

        /**
         * Matches an item when the encoded prefix followed by its mediaId equals the stored data
         * string; a null value never matches.
         */
        internal inner class PackageNamePredicate(private val value: String?)
            : java.util.function.Predicate<FileItem> {
            override fun test(o: FileItem): Boolean {
                return StringDecoder2.decode(byteArrayOf(), 116) + o.mediaId == value
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Sorts the given set in place by AscendingKeyComparator or DescendingKeyComparator
         * according to the criterion; an empty set or an unmatched criterion leaves it as it is.
         */
        internal fun sortBy(fragment: AppSizeFragment, selectedApps: MutableSet<FileItem>, sortCriterion: String) {
            if (selectedApps.isEmpty()) return

            when (sortCriterion) {
                StringDecoder2.decode(byteArrayOf(), 167) -> {
                    val list = selectedApps.sortedWith(AscendingKeyComparator<FileItem>()) as MutableList<FileItem>
                    selectedApps.clear()
                    selectedApps.addAll(list)
                }
                StringDecoder2.decode(byteArrayOf(), 219) -> {
                    val list = selectedApps.sortedWith(DescendingKeyComparator<FileItem>()) as MutableList<FileItem>
                    selectedApps.clear()
                    selectedApps.addAll(list)
                }
            }
        }
    }
}
