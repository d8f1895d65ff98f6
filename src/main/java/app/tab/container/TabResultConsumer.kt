/*
 * Shows the child fragment carried by a load result; when there is none, hides progress and the
 * empty view and shows the result's message.
 */
package app.tab.container

import android.view.View
import androidx.fragment.app.Fragment
import app.feed.link.Callback2
import app.feed.link.Result2
import app.crash.FragmentReplacer

class TabResultConsumer<T>(
	private val host: TabContainerFragment,
) : Callback2<Result2> {

	/**
	 * 数据消费
	 *
	 * 功能：处理异步加载的结果
	 */
	override fun accept(result: Result2) {
		// * 数据解包
		val fragment = result.data as Fragment?
		
		// * 分支决策
		if (fragment != null) {
			//.. 成功态：展示内容
			ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.OOOO00(byteArrayOf(), 245, host.binding.messageLayout, 8)
			// * 挂载子页面
			FragmentReplacer.replaceFragment(host.childFragmentManager, fragment, host.binding.fragmentContainer.id, "")
		} else {
			// .. 异常态：提示错误
			// * 隐藏进度
			host.hideProgress()
			// * 隐藏空视图
			host.binding.emptyView.visibility = View.GONE
			
			// * 渲染消息
			host.binding.messageView.text = result.message ?: ""
		}
	}
}
