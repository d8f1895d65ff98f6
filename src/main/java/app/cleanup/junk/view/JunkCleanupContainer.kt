/*
 * Builds a collapsible cleanup panel from one inflated layout: a header frame that shows or hides
 * a list of PageConfig categories, a second list of Descriptor menu items, and a footer button.
 * initView creates both MultiType adapters, registers their item binders with click actions that
 * receive this container, and wires the header and footer clicks. The lateinit adapters and
 * binding exist only after createView has run, so updateItemsByType must not be called before it.
 */
package app.cleanup.junk.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.AppComponentHolder
import app.base.android.lib.common.widget.decoration.DividerConfig
import app.context.AppContext
import app.feed.link.Folder as ItemPayload
import app.cleanup.adapter.JunkClassifyAdapter
import app.cleanup.adapter.MenuAdapter
import app.model.Descriptor
import app.model.PageConfig
import app.model.RouteInfo
import app.cleanup.module.R
import app.ui.binding.ExpandableListBinding
import app.util.text.TextHelper as StringDecoder
import com.drakeet.multitype.MultiTypeAdapter as MediaCleanAdapter
import com.vellafen.module.viewContainer.BaseViewContainer
import common.ui.decoration.FragmentShareWeatherBinding
import kotlin.properties.Delegates

/**
 * The constructor lambdas are kept in public fields, so the action objects that get this container
 * can reach them later.
 */
class JunkCleanupContainer(context: Context, action: () -> Unit, toggle: (Boolean, PageConfig) -> Unit, itemSelected: (Descriptor) -> Unit) : BaseViewContainer<Any>(context) {
    val items: ArrayList<PageConfig> = ArrayList<PageConfig>()
    val onActionClick: () -> Unit = action
    val onToggle: (Boolean, PageConfig) -> Unit = toggle
    lateinit var secondaryAdapter: MediaCleanAdapter
    lateinit var primaryAdapter: MediaCleanAdapter
    lateinit var binding: ExpandableListBinding

    private fun initView(context: Context): View = LayoutInflater.from(context).run {
        // With a null parent, no parent layout params are applied, so match-parent width and
        // wrap-content height are set by hand below.
        val view = inflate(R.layout.cleanup_tx_junk_container, null, false)
        attachView(view)
        view.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The non-null assertion throws at once if bind yields null for this view.
        binding = DataBindingUtil.bind<ExpandableListBinding>(view)!!
        binding.let {
            primaryAdapter = MediaCleanAdapter()
            secondaryAdapter = MediaCleanAdapter()
            primaryAdapter.register(PageConfig::class, JunkClassifyAdapter().apply {
                onItemClickListener = ItemToggleAction(this@JunkCleanupContainer)
            })
            secondaryAdapter.register(Descriptor::class, MenuAdapter().apply {
                onItemClickListener = ItemClickAction(this@JunkCleanupContainer)
            })

            // Category rows from primaryAdapter fill secondList, the list the header frame shows
            // and hides; menu rows from secondaryAdapter fill list.
            setupRecyclerView(it.secondList, primaryAdapter)
            setupRecyclerView(it.list, secondaryAdapter)
            it.frame.setOnClickListener {
                // The flag starts true, so the first tap collapses the list and turns the arrow
                // up, and the next tap expands it again.
                screenListener = !screenListener
            }
            it.footer.setOnClickListener {
                onActionClick()
            }
            it.footer.text = StringDecoder.decode(byteArrayOf(), 57)
            it.footer.alpha = 0.5f
            // This must follow setOnClickListener, which makes the view clickable again; in this
            // order the footer starts dimmed and ignores taps.
            it.footer.setClickable(false)
        }
        return@run view
    }

    // Expands or collapses the classify list.
    private var screenListener: Boolean by Delegates.observable(true) { _, _, n ->
        if (n){
            // The observer runs only when the value is assigned, never for the initial true, so
            // the starting arrow and visibility come from the layout.
            binding.icon.setBackgroundResource(R.drawable.cleanup_icon_arrow_down)
            binding.secondList.visibility = View.VISIBLE
        }else{
            binding.icon.setBackgroundResource(R.drawable.cleanup_icon_arrow_up)
            binding.secondList.visibility = View.GONE
        }
    }

    var itemType = 0
    lateinit var itemFactory: RouteInfo
    // The page's UI set (TxUiHelper): the menu group titles of its clean type.
    var secondaryOptionId: com.vellafen.module.tx.TxUiHelper.UiConfig? = null
    var onItemSelected: (Descriptor) -> Unit = itemSelected

    // Attaches the payload to every menu item of the given type.
    fun updateItemsByType(type: Int, payload: ItemPayload) {
        (secondaryAdapter.items as List<Descriptor>).forEach {
            if(type == it.getType()){
                it.payload = payload
            }
        }
        // Items are changed in place, so the whole list is redrawn; a type may match several items
        // or none.
        secondaryAdapter.notifyDataSetChanged()
    }

    private fun setupRecyclerView(obj: RecyclerView, adapter1: MediaCleanAdapter) {
        obj.run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Both lists get the same vertical divider; at density 2.75 the thickness is (2.75 +
            // 0.5).toInt() = 3 px.
            addItemDecoration(FragmentShareWeatherBinding(context, DividerItemDecoration.VERTICAL).apply {
                // 1dp, rounded to whole pixels
                setConfig(DividerConfig((AppComponentHolder.baseAppComponent.application().resources
                    .displayMetrics.density * 1.0f + 0.5f).toInt()).apply {
                    divider = ResourcesCompat.getDrawable(AppContext.resources, R.color.cleanup_divider, null)
                })
            })
            this.adapter = adapter1
        }
    }
    /**
     * The base container calls this to get its view; every lateinit field is set during this call.
     */
    override fun createView(context: Context): View {
        return initView(context)
    }
}
