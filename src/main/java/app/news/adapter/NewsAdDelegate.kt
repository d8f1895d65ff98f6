/*
 * Supplies a RecyclerView delegate that inflates the news ad item and fills it from a ShareData.
 * bindData writes the subject, description and button label, loads two images through ImageLoader,
 * and finally hands a TransitionHolder to the model's pendingResult. That holder is built lazily
 * once per view holder and reused on later binds.
 */
package app.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.load.ImageLoader
import app.news.R
import app.news.core.ui.databinding.FontScaleLayoutBinding
import app.share.model.ShareData
import app.share.model.TransitionHolder
import ui.base.BindingViewAdapter

/**
 * 新闻列表中的广告 Item 适配器
 */
class NewsAdDelegate(val adId: String) : BindingViewAdapter<ShareData>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return NewsAdViewHolder(inflater.inflate(R.layout.news_item_news_ad, parent, false))
    }

    inner class NewsAdViewHolder(view: View) : BindingViewHolder (view) {

        /** 广告视图信息：广告 id、根视图、主要组件列表、附加组件列表，首次使用时创建 */
        val lazyModel =
            lazy {
                // Being an inner class lets this capture the delegate's adId; the holder is first
                // built at the end of bindData, after the views are filled.
                TransitionHolder(adId, itemView.rootView,
                    arrayListOf<View>((binding as FontScaleLayoutBinding).thirdText,
                        binding.secondImage, binding.firstText, binding.image, binding.button),
                    arrayListOf<View>(binding.secondText)
                )
            }

        override fun bindData(data: Any?) {
            val model = data as ShareData
            // A null or empty subject sets the view to GONE, so it takes no layout space.
            if(model.subject.isNullOrEmpty()){
                (binding as FontScaleLayoutBinding).thirdText.visibility = View.GONE
            }else{
                (binding as FontScaleLayoutBinding).thirdText.visibility = View.VISIBLE
                binding.thirdText.text = model.subject
            }
            // The first tag is the image source; null or empty tags pass an empty string to the
            // loader.
            val picture = if(!model.tags.isNullOrEmpty()) model.tags!! [0] else ""
            ImageLoader.getInstance().loadWithSize(binding.secondImage, picture)
            val desc = model.description ?: app.util.text.TextHelper.decode(byteArrayOf(), 248)
            binding.firstText.text = desc
            // isEnabled picks which of two decoded labels the button shows.
            val button = if(model.isEnabled){
                app.util.text.TextHelper.decode(byteArrayOf(), 52)
            }else{
                app.util.text.TextHelper.decode(byteArrayOf(), 241)
            }
            binding.button.text = button
            val displayImg = model.body ?: ""
            ImageLoader.getInstance().loadWithSize(binding.image, displayImg)
            // accept runs on every bind, but lazy returns the same TransitionHolder instance each
            // time.
            model.pendingResult?.accept(lazyModel.value)
        }
    }
}
