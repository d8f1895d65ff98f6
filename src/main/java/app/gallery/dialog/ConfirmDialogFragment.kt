/*
 * Shows a confirmation dialog for a list of gallery items and reports the user's choice through a
 * listener. The caller must call setItems before the view is created, because createBinding reads
 * the type and the first item. createBinding inflates the layout, shows the header or footer
 * according to the type, and builds the colored texts from the item count. It wires three click
 * handlers that each dismiss the dialog, and loads an ad into the frame layout.
 */
package app.gallery.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.core.common.dialog.BaseDialogFragment as BaseBindingDialog
import app.base.lib.core.common.ui.drawable.BackgroundDrawable
import ad.splash.wrapper.AdLoader
import ui.host.impl.HostFactory
import app.cleanup.gallery.R
import app.data.entity.GalleryItem
import app.media.binding.PreviewLayoutBinding
import app.gallery.nativerender.NativeRenderHolder
import app.gallery.text.ColorSpanBuilder
import app.util.text.TextHelper as ByteDecoder
import app.support.view.helper.concatIntString
import app.support.view.helper.newBuilderForTextFromBytes
import app.support.view.helper.setLayoutVisibilityFromBytes
import app.support.view.helper.setLayoutVisibilityFromKey
import app.util.text.TextHelper as StringDecoder
class ConfirmDialogFragment : BaseBindingDialog() {
    lateinit var binding: PreviewLayoutBinding
    /**
     * Stays null until setListener runs, and the ?. calls then skip the callback while clicks
     * still dismiss.
     */
    private var listener: ConfirmListener? = null
    /**
     * Must hold at least one item with a non-null name when createBinding runs, or the read of the
     * first name throws.
     */
    val items = mutableListOf<GalleryItem>()
    var type: String = ""
    companion object {
        /**
         * Runs once when the class loads and discards both decoded results.
         */
        init {
            StringDecoder.decrypt(byteArrayOf(), 14)
            ByteDecoder.decode(byteArrayOf(), 86)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_recycled_confirm, container, false)
        // There is no else branch, so a type matching neither key leaves both layouts as inflated.
        when (type) {
            ByteDecoder.decode(byteArrayOf(), 0x93) -> { setLayoutVisibilityFromKey(byteArrayOf(), 0xf4, binding.headerLayout, View.VISIBLE);setLayoutVisibilityFromBytes(byteArrayOf(), 0x59, binding.footerLayout, View.GONE);
              }
            StringDecoder.decrypt(byteArrayOf(), 1) -> { setLayoutVisibilityFromBytes(byteArrayOf(), 0x5d, binding.footerLayout, View.VISIBLE);setLayoutVisibilityFromKey(byteArrayOf(), 0xf3, binding.headerLayout, View.GONE);
              }
        }
        // Every handler dismisses first, and only countView and actionView then notify the
        // listener.
        binding.titleView.setOnClickListener { run { dismiss(); } }
        binding.countView.setOnClickListener { run { dismiss();listener?.onConfirm() } }
        binding.actionView.setOnClickListener { run { dismiss();listener?.delete()} }
        val size = items.size
        val name = items[0].name!!
        // Only the first item's name picks the suffix, even when later items differ.
        val end = if (name.contains(ByteDecoder.decode(byteArrayOf(), 0x60))) StringDecoder.decrypt(byteArrayOf(), 0x18) else ByteDecoder.decode(byteArrayOf(), 0x54)
        val str2 = if (name.contains(ByteDecoder.decode(byteArrayOf(), 0x93))) StringDecoder.decrypt(byteArrayOf(), 0xed) else StringDecoder.decrypt(byteArrayOf(), 0x9d)
        binding.closeView.text = str2 + StringDecoder.decrypt(byteArrayOf(), 0xd8)
        binding.tipView.text = newBuilderForTextFromBytes(byteArrayOf(), 0xd6, binding.tipView).append(StringDecoder.decrypt(byteArrayOf(), 0x48)).append(str2).toString()
        val colorSpanBuilder = ColorSpanBuilder()
        // The count and suffix are joined and colored once, then reused in both spans, so with
        // three items the count shows as 3 in both views.
        val buildColoredText = colorSpanBuilder.buildColoredText(concatIntString(size, end), Color.parseColor(StringDecoder.decrypt(byteArrayOf(), 0x8e)))
        // The subtitle puts a plain prefix before the colored count and a colored tail, while the
        // hint below has no prefix.
        val appendStartTag = SpannableStringBuilder().append(ByteDecoder.decode(byteArrayOf(), 0x75)).append(buildColoredText)
            .append(colorSpanBuilder.buildColoredText(ByteDecoder.decode(byteArrayOf(), 0xa7), Color.parseColor(StringDecoder.decrypt(byteArrayOf(), 0x2a))))
        val sb2 = SpannableStringBuilder().append(buildColoredText)
            .append(colorSpanBuilder.buildColoredText(ByteDecoder.decode(byteArrayOf(), 0x2f), Color.parseColor(ByteDecoder.decode(byteArrayOf(), 0x51))))
        binding.subtitleView.text = appendStartTag
        binding.hintView.text = sb2
        // The result is passed to NoOpConsumer, so nothing here reacts to the load.
        AdLoader.getInstance().loadAdIntoHost(ByteDecoder.decode(byteArrayOf(), 0xb0), HostFactory.of(binding.frameLayout), this, NativeRenderHolder(), 0, 0, NoOpConsumer)
        return binding
    }
    override fun getBackgroundDrawable(): Drawable = BackgroundDrawable(context, 0)
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The contents are copied into the existing list, so a later change to the caller's list does
     * not reach the dialog.
     */
    fun setItems(items: List<GalleryItem>, s: String) {
        type =s
        this.items.clear()
        this.items.addAll(items)
    }

    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    /**
     * The implementer receives onConfirm from countView and delete from actionView.
     */
    interface ConfirmListener {
        fun onConfirm()
        fun delete()

    }
}
