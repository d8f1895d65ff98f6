/*
 * Loads a model into an ImageView through Glide for both the full-image and thumbnail entry points
 * of ImageRequester. Each entry point passes loadWithOptions a callback. loadWithOptions builds
 * the request from the view's context, lets the callback configure it, and then starts it with
 * into(). Both callbacks share applyOptions, so the sizing, placeholder and error rules are the
 * same on both paths, and only the final builder call differs.
 */
package app.image.loader

import android.graphics.drawable.Drawable
import android.widget.ImageView

import app.image.load.ImageRequester
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * 描述　: 处理图片加载
 */
class ImageViewLoader : ImageRequester {

    /**
     * Always returns true, whatever the later outcome of the Glide load.
     */
    override fun loadImage(
        imageView: ImageView,
        model: Any,
        customWidth: Int,
        customHeight: Int,
        placeholderResId: Int,
        errorResId: Int
    ): Boolean {

        loadWithOptions(
            imageView,
            model,
            fun(request: RequestBuilder<Drawable>, thumbnailRequest: RequestBuilder<Drawable>) {
                applyOptions(
                    request,
                    customWidth,
                    customHeight,
                    placeholderResId,
                    errorResId
                )
                request.oooOO0Oo()
            })

        return true
    }

    override fun loadThumbnail(
        imageView: ImageView,
        model: Any,
        placeholderResId: Int,
        errorResId: Int,
        customWidth: Int,
        customHeight: Int
    ): Boolean {

        loadWithOptions(imageView, model, fun(requestBuilder: RequestBuilder<Drawable>,
                                               thumbnRequest: RequestBuilder<Drawable>) {
            applyOptions(requestBuilder, customWidth, customHeight, placeholderResId, errorResId)
            requestBuilder.OO00o0()
        })
        return true
    }

    fun loadWithOptions(
        imageView: ImageView,
        model: Any,
        runOptions: (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit
    ) {
        val requestBuilder = Glide.with(imageView.context).load(model)

        // The callback must run before into(), because Glide starts the request there and options
        // set afterwards would not apply to it.
        runOptions.invoke(requestBuilder, requestBuilder)
        requestBuilder.oOOoOOO()
        requestBuilder.into(imageView)
    }

    fun applyOptions(
        requestBuilder: RequestBuilder<Drawable>,
        width: Int,
        height: Int,
        placeholderId: Int,
        errorId: Int
    ) {
        //判断是否是想自定义图片大小
        if (width > 0 && height > 0) {
            // Both sides must be positive. For example, 200x0 skips override and leaves Glide's
            // own sizing in place.
            requestBuilder.override(width, height)
        }
        // A zero resource id counts as "not given", so the shared empty icon is used instead.
        // errorId follows the same rule below.
        if (placeholderId != 0) {
            requestBuilder.placeholder(placeholderId)
        } else {
            requestBuilder.placeholder(IconResources.api_icon_image_empty)
        }
        if (errorId != 0) {
            requestBuilder.error(errorId)
        } else {
            requestBuilder.error(IconResources.api_icon_image_empty)
        }
    }

}
