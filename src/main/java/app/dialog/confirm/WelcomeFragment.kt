/*
 * Shows a non-cancelable first-use welcome dialog, 80% of the screen tall, with a message, a hint
 * text containing tappable links and a list of permission rows. Its text state lives in a
 * TabTextFormatter view model shared across the activity, and the layout binds to it. Confirm
 * records a log entry, returns result -1, saves the current time in both key-value stores, starts
 * AutoReportMan and dismisses. Cancel records a different log entry, returns -2 and dismisses.
 */
package app.dialog.confirm

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.core.common.data.prefs.SpUtils
import app.base.core.common.dialog.BaseDialogFragment
import app.base.core.common.kit.adapter.BaseAdapter
import app.base.core.common.kit.adapter.BaseViewHolder
import app.base.ImageSizeHelper as ScreenUtils
import app.base.AppComponentHolder.baseAppComponent
import app.open.main.R
import app.open.main.data.store.KvStore
import app.ui.binding2.WelcomeBinding
import app.ui.binding2.ItemPermissionsBinding
import app.stats.core.report.auto.AutoReportMan
import lib.common.base.util.log.core.AccountRepository as Log
import app.stats.core.util.state.AppState

import kotlin.math.roundToInt

/**
 * 介绍 首次使用弹窗
 */
class WelcomeFragment : BaseDialogFragment() {
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance;
     * NewInstanceFactory needs TabTextFormatter to have a no-argument constructor.
     */
    protected val viewModelLazy by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(TabTextFormatter::class.java)
    }
    /**
     * Assigned in createBinding, which must run before onActivityCreated reads it.
     */
    lateinit var binding: WelcomeBinding

    /**
     * For example, a 2400 px tall screen gives 1920 px.
     */
    override fun getDialogHeight() = (ScreenUtils.getScreenHeight() * 0.8f).roundToInt()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = WelcomeBinding.inflate(inflater, container, false)
        binding.btnConfirm.setOnClickListener {
            Log.record(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 171))
            setResult(-1)
            // One timestamp is taken so both stores receive the identical value.
            val now = System.currentTimeMillis()
            KvStore.getInstance().mmkv.encode(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 6), now)
            SpUtils.putLong(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 254), now)
            AutoReportMan.start()
            // Dismissing with state loss allowed avoids an exception if the host state has already
            // been saved.
            dismissAllowingStateLoss()
        }
        binding.btnCancel.setOnClickListener {
            Log.record(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 224))
            setResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    /**
     * Runs after createBinding, so the binding exists here; it wires the view model to the layout
     * before filling its fields.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.record(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 131))
        binding.setItem(viewModelLazy)
        // The message is a fixed string followed by the result of AppState.wasOpened().
        viewModelLazy.messages.setValue(
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 213) + AppState.wasOpened()
        )
        viewModelLazy.hints.setValue(
            viewModelLazy.buildClickableText(
                baseAppComponent.application().getText(R.string.open_welcome_continue_hint2)
            )
        )
        // Without a LinkMovementMethod, clickable spans in the hint text would render but not
        // react to taps.
        binding.clicksText.movementMethod = LinkMovementMethod.getInstance()

        val ss = arrayOf<String>()
        // Each key becomes a TabItem with an icon, a name and a description; a key matching none
        // of the cases keeps itself with icon 0 and empty texts.
        val ssList = ss.mapTo(mutableListOf()) {
            val context = baseAppComponent.application()
            when (it) {
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 62) -> {
                    TabItem(
                        R.drawable.open__icon_sheb,
                        context.getString(R.string.open_perm_name_shebei),
                        context.getString(R.string.open_perm_desc_shebei),
                        it
                    )
                }

                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 184) -> {
                    TabItem(
                        R.drawable.open__icon_cunchu,
                        context.getString(R.string.open_perm_name_cunchu),
                        context.getString(R.string.open_perm_desc_cunchu),
                        it
                    )
                }

                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 80) -> {
                    TabItem(
                        R.drawable.open__icon_map,
                        context.getString(R.string.open_perm_name_weizhi),
                        context.getString(R.string.open_perm_desc_weizhi),
                        it
                    )
                }

                else -> TabItem(0, "", "", it)
            }
        }
        binding.rvPermissions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPermissions.adapter = PermissionAdapter(
            requireContext(),
            ssList.toMutableList()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back key and outside touches then do not close the dialog, so it only closes through
        // the two buttons.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }

    class PermissionViewHolder(
        binding: ItemPermissionsBinding
    ) : BaseViewHolder(binding) {

        /**
         * executePendingBindings applies the new item at once, so the row is measured with its
         * current content rather than a stale one.
         */
        fun bind(permission: TabItem) {
            (containerView as ItemPermissionsBinding).setItem(permission)
            (containerView as ItemPermissionsBinding).executePendingBindings()
        }

        override fun bindData(data: Any, position: Int) {
            bind(data as TabItem)
        }
    }

    class PermissionAdapter(
        context: Context,
        dataSet: MutableList<TabItem>
    ) : BaseAdapter<PermissionViewHolder, TabItem>(context, dataSet) {

        /**
         * The cast holds because onCreateViewHolder only creates PermissionViewHolder; a null item
         * leaves the row unbound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val permissionHolder = holder as PermissionViewHolder
            val permission = getItem(position)
            if (permission != null) {
                permissionHolder.bind(permission)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return PermissionViewHolder(
                ItemPermissionsBinding.inflate(inflater, parent, false)
            )
        }
    }
}
