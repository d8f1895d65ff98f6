/*
 * Acts as a layout-less fragment that starts WidgetSetupCoroutine on the IO dispatcher once its
 * activity is created. When it resumes with dismissOnResume set, it sends the result -2 to
 * btnObserver and then removes itself; btnObserver is built lazily with this fragment on first
 * use.
 */
package app.ui.main

import android.os.Bundle
import app.base.BaseFragment
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BtnObserverFragment : BaseFragment() {
    val btnObserver by lazy{BtnInterfaceObserver(this)}

    /**
     * Kept atomic so another thread can set it safely before onResume reads it.
     */
    var  dismissOnResume= AtomicBoolean(false)
    override fun initLayout(){
    }
    override fun getLayoutRes(): Int {
        return  0
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        scope.launch(Dispatchers.IO) {
            WidgetSetupCoroutine(this@BtnObserverFragment)()
        }
    }


    override fun onResume() {
        super.onResume()
        if(dismissOnResume.get()){
            showDialog()
        }
    }
    fun showDialog() {
        // The result is sent before the removal is committed, so the observer hears -2 while the
        // fragment is still attached.
        btnObserver.notifyResult(-2)
        val fragmentManager = parentFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.remove(this)
        transaction.commit()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        const val DEFAULT_CODE=0
    }
}
