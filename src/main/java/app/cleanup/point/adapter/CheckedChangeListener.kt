package app.cleanup.point.adapter

import android.widget.CompoundButton
import ooOoo0Oo.OooO0oo.ooO0o0oO_2

internal class CheckedChangeListener(val adapter : AppManagerAdapter , val position : Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView : CompoundButton , isChecked : Boolean) {
        adapter.viewModel.menuList[ooO0o0oO_2.oOOoOOO(adapter.items , position).kind] = isChecked
        adapter.refreshSelectedSize()
    }

}
