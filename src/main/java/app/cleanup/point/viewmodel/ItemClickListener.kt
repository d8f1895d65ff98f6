package app.cleanup.point.viewmodel

import android.view.View
import app.cleanup.R
import app.mvvm.adapter.OnItemClickListener
import app.router.core.impl.RouterProxy
import app.scenes.model.Kind
import app.ui.base.ToastUtils
import ooO0o0oO.ooO0OO0O.o0oo0Oo.o0Oo00oO
import java.util.Arrays

/**
 * <p>desc   : 列表项点击事件</p>
 *
 */
internal class ItemClickListener(val owner : ToolsPageHolder) : OnItemClickListener {
    override fun onItemClick(view : View , pos : Int , item : Any) {
        val temp = item as Kind

        val fragment = owner.fragment

            if(view.id == R.id.fixit_btn) {

                when (temp.type) {
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(),62)-> {

                    }
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(),242)-> {
                        RouterProxy.openPage(fragment.requireContext())
                    }
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(),232)->{

                    }

                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(),31)->{

                        val permissions = arrayOf<String>()
                        fragment.activity?.let { activity ->
                            val request = o0Oo00oO(activity).oo0oo00(*Arrays.copyOf(permissions , 1))
                            oo0o00Oo.o0oo0Oo.o0oo0Oo.o0Oo00oO.o0oo0Oo.OooO0oo(request , ErrorHandler , null , { granted : Boolean ->
                                if (ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOoO0ooO(byteArrayOf() , 158 , granted)) {
                                    (fragment.mModel as PointViewModel).getMenuList()
                                } else {
                                    ToastUtils.showToast(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf() , 142))
                                }
                            } , 2)
                        }

                    }
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(),143)->{

                    }
                    else -> {

                    }
                }
            }

    }
}
