/*
 * Holds the album browser's views as final fields for a concrete binding to supply. A subclass
 * locates the views and passes them in. This class hands the component, root and local field count
 * to ViewDataBinding, then stores each view exactly as given.
 */
package app.media.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the album browser's binding (AlbumBinding); fields named after the layout's ids, in the constructor's order. */
public abstract class BaseAlbumBinding extends ViewDataBinding {
    public final ImageView albumIcon;
    public final RelativeLayout back;
    public final TextView bucketName;
    public final LinearLayout emptyView;
    /**
     * galleryRecycler and previewRecycler share a type, so only the argument order tells them
     * apart; passing them swapped still compiles and binds each list to the other's field.
     */
    public final RecyclerView galleryRecycler;
    public final RecyclerView previewRecycler;
    public final RelativeLayout recycleIcon;
    public final ConstraintLayout rootLayout;
    public final TextView title;

    public BaseAlbumBinding(Object bindingComponent, View root, int localFieldCount, ImageView albumIcon,
                            RelativeLayout back, TextView bucketName, LinearLayout emptyView, RecyclerView galleryRecycler,
                            RecyclerView previewRecycler, RelativeLayout recycleIcon, ConstraintLayout rootLayout,
                            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.albumIcon = albumIcon;
        this.back = back;
        this.bucketName = bucketName;
        this.emptyView = emptyView;
        this.galleryRecycler = galleryRecycler;
        this.previewRecycler = previewRecycler;
        this.recycleIcon = recycleIcon;
        this.rootLayout = rootLayout;
        this.title = title;
    }
}
