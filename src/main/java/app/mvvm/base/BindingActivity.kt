package app.mvvm.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.BaseActivity
import app.util.text.TextHelper as StringDecoder

/**
 * 用于关联Binding的Activity规范
 * 涵盖了ViewModel的关联
 * ViewModel事件处理
 * 手动调用finish事件的处理
 */
abstract class BindingActivity<T : ViewDataBinding, VM : ViewModelBase> : BaseActivity() {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 83)
    }

    /**
     * 当前Binding对象
     */
    lateinit var binding: T

    /**
     * 当前ViewModel
     */
    val viewModel: VM by lazy {
        createViewModel()
    }

    /**
     * 创建当前ViewModel
     */
    abstract fun createViewModel(): VM

    /** Sets the window up before the content is set. */
    open fun setupWindow() {}

    /** Reads the page's data; [bundle] is the starting intent's extras. */
    open fun initData(bundle: Bundle?) {}

    override fun initData() = initData(intent.extras)

    override fun initBinding() {
        setupWindow()
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.setLifecycleOwner(this)
        viewModel.finishEvent.observe(this, FinishObserver<Any>(this))
    }

    /**
     * 销毁释放Binding对象
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
