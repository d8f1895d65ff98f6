package core.app.scenes.envelope.viewmodel

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.feed.link.Callback2
import app.mvvm.base.ViewModelBase
import app.scenes.model.Packet

/** The red-packet page's model (EnvelopeActivity): its packet, the packet's content in the page, the packet dialog. */
class EnvelopeViewModel : ViewModelBase() {
    var packet: Packet? = null
        private set

    /** Whether the packet's content is in the page. */
    var contentLoaded = false
        private set

    /** Set true when the page's steps are over: the page closes (the base observes it). */
    val finished: MutableLiveData<Boolean> get() = finishEvent

    fun bindPacket(packet: Packet?) {
        this.packet = packet
    }

    fun contentLoader() = ContentLoader(packet)

    fun onContentLoaded() {
        contentLoaded = true
    }

    /** Shows the packet dialog; [callback] gets true when it is opened, false when it is declined. */
    fun showDialog(fragmentManager: FragmentManager, callback: Callback2<Any?>) {
        EnvelopeDialog().also { it.packet = packet; it.callback = callback }.show(fragmentManager, null)
    }

    /** Puts the packet's title and summary in a slot; answers whether there was a packet to show. */
    class ContentLoader(private val packet: Packet?) {
        fun load(activity: FragmentActivity, container: ViewGroup, callback: Callback2<Any?>) {
            if (packet != null) {
                container.addView(TextView(activity).apply { text = listOfNotNull(packet.title, packet.summary).joinToString("\n") })
            }
            callback.accept(packet != null)
        }
    }

    class EnvelopeDialog : DialogFragment() {
        var packet: Packet? = null
        var callback: Callback2<Any?>? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
            .setTitle(packet?.title)
            .setMessage(packet?.summary)
            .setPositiveButton(android.R.string.ok) { _, _ -> answer(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> answer(false) }
            .create()

        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            answer(false)
        }

        private fun answer(open: Boolean) {
            callback?.accept(open)
            callback = null
        }
    }
}
