package gallery.main.screen

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleanup.gallery.R
import app.cleanup.select.adapter.GalleryAdapter
import app.cleanup.select.adapter.GalleryPreviewAdapter
import app.gallery.dialog.AlbumDialogFragment
import app.gallery.ui.CloseOnClickListener
import app.gallery.ui.NavigationClickListener
import app.gallery.viewmodel.GalleryRepository
import app.gallery.viewmodel.GalleryViewModel
import app.gallery.viewmodel.getBuckets
import app.media.binding.BaseAlbumBinding
import app.mvvm.base.BindingActivity
import app.track.Attachment
import app.track.Track
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.launch

/**
 * The album browser (cleanupx_activity_gallery, bound by the gallery mapper as AlbumBinding): back closes it
 * (CloseOnClickListener), the recycle-bin icon navigates on (NavigationClickListener), the album name and icon open the album picker (AlbumDialogFragment) with the albums
 * that GalleryViewModel loads (getBuckets), the picked album's name shows as the title. The media it holds (buckets: Tracks)
 * fill the grid (GalleryAdapter, cleanupx_item_gallery) and the preview strip (GalleryPreviewAdapter, cleanupx_item_gallery_preview).
 * Nothing in the first commit opens it (no route, no start, no manifest line under any of the names its
 * callers give it); written from CloseOnClickListener, NavigationClickListener and the album picker.
 */
class GalleryActivity : BindingActivity<BaseAlbumBinding, GalleryViewModel>() {
    val items = mutableListOf<Track>()
    val albums = mutableListOf<Attachment>()
    val galleryAdapter = MultiTypeAdapter(items).apply { register(Track::class.java, GalleryAdapter()) }
    val previewAdapter = MultiTypeAdapter(items).apply { register(Track::class.java, GalleryPreviewAdapter()) }
    val albumDialog by lazy { AlbumDialogFragment().apply { itemClickListener = app.mvvm.listener.OnItemClickListener { _, _, album -> this@GalleryActivity.binding.bucketName.text = album.url } } }

    override fun getLayoutId(): Int = R.layout.cleanupx_activity_gallery

    override fun createViewModel(): GalleryViewModel =
        ViewModelProvider(viewModelStore, GalleryViewModel.Factory(GalleryRepository())).get(GalleryViewModel::class.java)

    override fun initView() {
        binding.back.setOnClickListener(CloseOnClickListener(this))
        binding.recycleIcon.setOnClickListener(NavigationClickListener())
        val openAlbums = View.OnClickListener { if (!albumDialog.isAdded) albumDialog.show(supportFragmentManager, null) }
        binding.albumIcon.setOnClickListener(openAlbums)
        binding.bucketName.setOnClickListener(openAlbums)
        binding.galleryRecycler.layoutManager = GridLayoutManager(this, 4)
        binding.previewRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.galleryRecycler.adapter = galleryAdapter
        binding.previewRecycler.adapter = previewAdapter
        viewModel.buckets.observe(this) { items.clear(); items.addAll(it); galleryAdapter.notifyDataSetChanged(); previewAdapter.notifyDataSetChanged() }
        viewModel.items.observe(this) {
            albums.clear(); albums.addAll(it)
            albumDialog.items.clear(); albumDialog.items.addAll(it)
            albumDialog.getAdapter().notifyDataSetChanged()
            binding.emptyView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        lifecycleScope.launch { getBuckets(viewModel, this@GalleryActivity) }
    }
}
