/*
 * Fragment version of BaseVMActivity. onCreateView builds the FrameLayout content with the
 * reflected binding root and, unless isSupportToolbar is false, a QMUI top bar whose back button
 * calls onToolbarBackPress. onViewCreated ties pageState to the lazily built StateView, whose
 * retry calls the view model's retry. The fragment is a main-thread coroutine scope, cancelled in
 * onDestroy rather than onDestroyView, so coroutines outlive a destroyed view.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.stateview.StateView
import com.welsalia.base.util.invokeInflate
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * 带ViewBinding和ViewModel的Fragment。VB由类的泛型参数反射inflate，页面状态由StateView显示
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(),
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

    /**
     * 为true时返回键也交给onToolbarBackPress处理
     */
    open fun isNeedListenBackKey() = false

    /**
     * 标题栏返回：关闭承载此Fragment的Activity
     */
    open fun onToolbarBackPress() {
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isNeedListenBackKey()) {
            // The callback is registered with this fragment as lifecycle owner, so it is active
            // only while the fragment is at least started and is removed when the fragment is
            // destroyed. By default the back key then finishes the host activity.
            requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onToolbarBackPress()
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val content = createContentContainer(requireContext())
        mViewBinding = invokeInflate(inflater, content)
        content.addView(mViewBinding.root)
        if (!isSupportToolbar()) return content
        val (root, toolbar) = wrapWithToolbar(content) { onToolbarBackPress() }
        mToolBar = toolbar
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so a view
        // recreated from the back stack does not collect duplicate observers.
        mViewModel.pageState.observe(viewLifecycleOwner) { mStateView.handlePageState(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
