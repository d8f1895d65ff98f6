/*
 * Shows one tab in a tab bar as an icon, a label and a badge that is either a plain dot or a
 * number. The layout is inflated and bound only in onAttachedToWindow, so the setters record the
 * icon, label and badge values in fields and touch views only once the binding exists. On attach,
 * the stored values are replayed onto the fresh binding together with the shared text size and
 * text colour from UiDefaults. Detaching unbinds the binding.
 */
package app.kits.tab.item

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.kits.tab.core.R
import app.ui.databinding.tab.TabItemBindingBase
import app.ui.base2.UiDefaults

class TabItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, null as AttributeSet?, defStyleAttr), Badgeable {

    /**
     * Last badge count and dot flag requested, kept so onAttachedToWindow can reapply them after
     * inflation.
     */
    var mBadgeNumber = 0
    var mBadgeShow = false

    /**
     * Icon resource, also recorded while detached and applied on attach.
     */
    var mResId: Int = 0
    var mName: CharSequence = ""

    /**
     * Set only in onAttachedToWindow, so every setter checks isInitialized first and before attach
     * just stores its value.
     */
    private lateinit var binding: TabItemBindingBase

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = (DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                this.context
            ), R.layout.kits_item_tab, (this as android.view.ViewGroup), true
        ) as TabItemBindingBase)
        // A negative UiDefaults.textSize leaves the layout's own text size in place.
        if (UiDefaults.textSize >= 0.0f) {
            this.binding.tabText.setTextSize(UiDefaults.textSize)
        }
        val selectorRes = UiDefaults.bottomTextRes
        // Zero means no selector is configured, so the layout's text colour is kept.
        if (selectorRes != 0) {
            val sl: ColorStateList? = ContextCompat.getColorStateList(
                this.context,
                selectorRes
            )
            this.binding.tabText.setTextColor(sl)
        }
        this.binding.tabText.typeface = Typeface.DEFAULT
        this.binding.tabIcon.setImageResource(this.mResId)
        this.binding.tabText.text = this.mName
        // Copies this view's selected state to the inflated root so state-based colours follow it.
        binding.root.isSelected = isSelected
        setBadge(mBadgeNumber)
        setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    fun setImageResource(imageResId: Int) {
        this.mResId = imageResId
        if (!this::binding.isInitialized) {
            return
        }
        binding.tabIcon.setImageResource(imageResId)
    }

    fun setText(text: CharSequence) {
        this.mName = text
        if (!this::binding.isInitialized) {
            return
        }
        binding.tabText.text = text
    }

    /**
     * Dot badge: the number text is always hidden here, and badgeView is shown or hidden by the
     * flag.
     */
    override fun setBadge(showBadge: Boolean) {
        this.mBadgeShow = showBadge
        if (!this::binding.isInitialized) {
            return
        } else {
            binding.badgeText.visibility = View.GONE
            if (showBadge) {
                binding.badgeView.visibility = View.VISIBLE
            } else {
                binding.badgeView.visibility = View.GONE
            }
        }
    }

    /**
     * Number badge: the dot is always hidden here, and a count of 0 or less hides the text too.
     * For example, 3 shows "3" and -1 shows nothing.
     */
    override fun setBadge(badgeValue: Int) {
        this.mBadgeNumber = badgeValue
        if (!this::binding.isInitialized) {
            return
        } else {
            binding.badgeView.visibility = View.GONE
            if (badgeValue > 0) {
                binding.badgeText.visibility = View.VISIBLE
                binding.badgeText.text = badgeValue.toString()
            } else {
                binding.badgeText.visibility = View.GONE
            }
        }
    }

}
