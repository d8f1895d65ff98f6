/*
 * Handles a click on the submit control by reading the dialog's stored network info and the typed
 * password. With no stored info it shows a toast and closes the dialog; otherwise it opens a
 * connecting dialog with both values and subscribes to the result stream that dialog returns.
 */
package app.ui.dialog.password

import android.view.View
import app.net.util.EventDispatcher
import app.util.text.TextHelper as TextDecoder
import app.ui.base.ToastUtils
import app.wifi.connecting.ConnectingDialogFragment
import com.vellafen.sceneslib.manager.network.NetworkState
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Objects
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.internal.operators.observable.ObservableLastSingle
import app.util.text.TextHelper as StringDecoder

/**
 * 提交事件
 */
class PasswordSubmitAction(@JvmField val dialog: WifiPasswordDialog) :
    Lambda<Unit>(1), Function1<View, Unit> {
    override operator fun invoke(it: View) {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 163))
        val wifiInfo = dialog.viewModel.get()
        val password = dialog.binding.confirmEdit.text.toString()
        // Without network info there is nothing to connect to, so the password dialog is closed
        // after the toast.
        if (wifiInfo == null) {
            ToastUtils.showToast(TextDecoder.decode(byteArrayOf(), 12))
            dialog.dismissAllowingStateLoss()
        } else {
            // 显示连接中弹窗
            val connectResult = ConnectingDialogFragment.newInstance(wifiInfo, password)
                .showDialog(dialog.parentFragmentManager, StringDecoder.decode(byteArrayOf(), 250))
            val state = NetworkState.UNKNOWN
            val defaultItem = 6
            Objects.requireNonNull(defaultItem, "defaultItem is null")
            // Only the last value the connecting dialog's stream emits is passed to the observer;
            // if the stream completes empty, 6 is delivered instead.
            ObservableLastSingle(connectResult, defaultItem).subscribeBy(onSuccess = NetworkStateObserver(this))
        }
    }
}
