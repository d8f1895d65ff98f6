package app.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.action.dispatch.AdActionHandler
import ad.action.dispatch.MenuClickAction
import ad.action.dispatch.MenuViewModelFactory
import app.mine.menu.DetailMenuBinder
import app.mine.menu.MineMenuAdapter
import app.model2.Attribute
import app.model2.Element2
import app.mvvm.listener.OnItemClickListener
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The "mine" page is not in the repo: this hosts its menu list the plainest way the code implies:
 * a RecyclerView with [MineMenuAdapter] showing the view model's list, a tap going through
 * [MenuClickAction] to [AdActionHandler.dispatchAction], a cleared row redrawn from positionLiveData.
 */
class MineMenuHostFragment : Fragment() {
    lateinit var handler: AdActionHandler
    val adapter = MultiTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        handler = ViewModelProvider(this, MenuViewModelFactory()).get(AdActionHandler::class.java)
        adapter.register(Element2::class.java, MineMenuAdapter().apply {
            onItemClickListener = OnItemClickListener { view, position, item ->
                MenuClickAction(handler, requireActivity(), view, position, item as Element2).invoke()
            }
        })
        adapter.register(Attribute::class.java, DetailMenuBinder())
        handler.listLiveData.observe(viewLifecycleOwnerLiveData.value ?: this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        handler.positionLiveData.observe(this) { adapter.notifyItemChanged(it) }
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@MineMenuHostFragment.adapter
        }
    }
}
