/*
 * Base fragment that requires a HostActivity host, observes its view model's events through an
 * EventStateObserver, and calls initData once on the first resume.
 */
package app.fragment.event

import ByteTransform.component.activity.HostActivity
import android.content.Context
import android.os.Bundle

abstract class BaseFragment : app.support.library.ui.fragment.base.BaseFragment() {
    abstract val viewModel: BaseViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // the host context must be a HostActivity
        context as HostActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the fragment as lifecycle owner stops event delivery once it is destroyed.
        viewModel.events.observe(this, EventStateObserver(this))
    }

    private var dataLoaded:Boolean=false
    override fun onResume() {
        super.onResume()
        // The flag is per instance, so later resumes skip reloading but a recreated fragment loads
        // again.
        if(!dataLoaded){
            dataLoaded=true
            initData()
        }
    }

    open fun initData(){

    }


    override fun onDestroyView() {

        super.onDestroyView()
    }

}
