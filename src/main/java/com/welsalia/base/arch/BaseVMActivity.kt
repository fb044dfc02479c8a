/*
 * Builds each screen from a FrameLayout content container holding the binding's root, optionally
 * placed under a QMUI top bar. It connects the view model's pageState to a StateView whose retry
 * button calls the view model's retry. The activity is also a main-thread coroutine scope,
 * cancelled in onDestroy. Subclasses supply mViewModel, which must be usable when onCreate runs,
 * and do their own setup in onActivityCreated.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.stateview.StateView
import com.welsalia.base.util.invokeInflate
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * 带ViewBinding和ViewModel的Activity。VB由类的泛型参数反射inflate，页面状态由StateView显示
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity(),
    CoroutineScope by MainScope() {

    abstract val mViewModel: VM

    lateinit var mViewBinding: VB

    /**
     * 标题栏，isSupportToolbar()为false时为null
     */
    var mToolBar: QMUITopBarLayout? = null

    private val mStateView by lazy {
        StateView.Builder(this, onRetryClickListener = View.OnClickListener { mViewModel.retry() }).build()
    }

    open fun isSupportToolbar() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = createContentContainer(this)
        // The binding type comes by reflection from this class's type arguments; it is inflated
        // without attaching, which is why addView follows.
        mViewBinding = invokeInflate(layoutInflater, content)
        content.addView(mViewBinding.root)
        if (isSupportToolbar()) {
            val (root, toolbar) = wrapWithToolbar(content) { onBackPressed() }
            toolbar.setTitle(title.toString())
            mToolBar = toolbar
            setContentView(root)
        } else {
            setContentView(content)
        }

        // The StateView is built here on first use, after the content view exists, so it can find
        // its container.
        mViewModel.pageState.observe(this) { mStateView.handlePageState(it) }

        onActivityCreated(savedInstanceState)
    }

    /**
     * 在mViewBinding设置并显示后调用
     */
    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
