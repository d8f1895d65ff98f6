package app.ui.main

import OooOoo.o0OOoO0O.oooOO0Oo.o0oo0Oo
import android.os.Bundle
import app.base.BaseFragment
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import java.util.concurrent.atomic.AtomicBoolean
import oOooOoo0.o0oo0Oo.oO0O00O

class BtnObserverFragment : BaseFragment() {
    val btnObserver by lazy{BtnInterfaceObserver(this)}

    var  dismissOnResume= AtomicBoolean(false)
    override fun initLayout(){
    }
    override fun getLayoutRes(): Int {
        return  0
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        oo0o00Oo.o0oo0Oo.o0oo0Oo.oOOoOOO.o0oo0Oo.oO0000o(scope, oO0O00O.o0oo0Oo_4){
        }
    }


    override fun onResume() {
        super.onResume()
        if(dismissOnResume.get()){
            showDialog()
        }
    }
    fun showDialog() {
        btnObserver.o0Oo00oO(-2)
        val fragmentManager = parentFragmentManager
        val transaction = o0oo0Oo(fragmentManager)
        transaction.oOOo00O(this)
        transaction.ooO0o0oO()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        const val DEFAULT_CODE=0
    }
}
