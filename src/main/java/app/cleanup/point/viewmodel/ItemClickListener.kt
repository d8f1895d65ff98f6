/*
 * Handles item clicks in the point list. Only clicks on the fixit button act, and the item's type
 * picks the action by matching it against decoded strings. One branch opens a page through the
 * router. Another asks for a permission and, when it is granted, reloads the menu list through the
 * fragment's view model, or else shows a toast. The other branches do nothing.
 */
package app.cleanup.point.viewmodel

import android.view.View
import app.cleanup.R
import app.mvvm.listener.OnItemClickListener
import app.router.core.impl.RouterProxy
import app.scenes.model.Kind
import app.ui.base.ToastUtils
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.util.lang.check.BooleanCheck
import permissions.rx.PermissionRequester
import com.vellafen.module.cleanup.ui.point.PointFragment
import app.util.text.TextHelper
import java.util.Arrays

/**
 * <p>desc   : 列表项点击事件</p>
 *
 */
internal class ItemClickListener(val owner : PointFragment) : OnItemClickListener<Any> {
    override fun onItemClick(view : View , pos : Int , item : Any) {
        // The cast throws ClassCastException when the item is not a Kind.
        val temp = item as Kind

        val fragment = owner

            // Clicks on any other view inside the item are ignored.
            if(view.id == R.id.fixit_btn) {

                // The branches are tried from top to bottom, so if two decoded strings were equal
                // only the first branch would run.
                when (temp.type) {
                    TextHelper.decode(byteArrayOf(),62)-> {

                    }
                    TextHelper.decode(byteArrayOf(),242)-> {
                        RouterProxy.openPage(fragment.requireContext())
                    }
                    TextHelper.decode(byteArrayOf(),232)->{

                    }

                    TextHelper.decode(byteArrayOf(),31)->{

                        val permissions = arrayOf<String>()
                        // The activity is null when the fragment is detached, and then no request
                        // is made.
                        fragment.activity?.let { activity ->
                            val request = PermissionRequester(activity).request(*Arrays.copyOf(permissions , 1))
                            // Request errors go to ErrorHandler and are dropped. Each emitted
                            // result either reloads the menu, which reaches observers through
                            // LiveData, or shows a toast.
                            request.subscribeBy(onError = ErrorHandler, onNext = { granted : Boolean ->
                                if (BooleanCheck.isTrue(byteArrayOf() , 158 , granted)) {
                                    (fragment.mModel as PointViewModel).getMenuList()
                                } else {
                                    ToastUtils.showToast(TextHelper.decode(byteArrayOf() , 142))
                                }
                            })
                        }

                    }
                    TextHelper.decode(byteArrayOf(),143)->{

                    }
                    else -> {

                    }
                }
            }

    }
}
