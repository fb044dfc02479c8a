/*
 * Preferences screen bound to PreferenceViewModel through data binding. On creation it whitens the
 * status bar, registers itself as the view model's action target and hands the view model to the
 * layout. Pressing the toolbar back button compares the font saved when the view model was built
 * with the current one. If they differ, it sets the application theme and starts MainActivity
 * anew; otherwise it goes back as usual.
 */
package com.welsalia.incense.module.main.setting.preference

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import com.welsalia.base.util.IntentStarter
import com.welsalia.incense.R
import com.welsalia.incense.data.constant.CommonConstants
import com.welsalia.incense.databinding.FragmentPreferenceBinding
import com.welsalia.incense.module.base.MYBaseFragment
import com.welsalia.incense.module.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class PreferenceFragment : MYBaseFragment<FragmentPreferenceBinding, PreferenceViewModel>(),
    PreferenceViewModel.ViewModelAction {
    override val mViewModel: PreferenceViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 状态栏白色
        activity?.window?.statusBarColor = Color.WHITE

        mViewModel.setViewModelAction(this)
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this

        mToolBar?.setTitle("个性化设置")
    }

    override fun isNeedListenBackKey(): Boolean = true

    override fun onToolbarBackPress() {
        // mPreFont keeps the font read at construction while oFont follows each toggle, so a
        // mismatch means the font changed on this visit. Any value other than FONT_TRADITIONAL
        // selects the default theme.
        if (mViewModel.mPreFont != mViewModel.oFont.value) {
            // 字体改变了，壳子改变启动首页
            KoinJavaComponent.inject(Application::class.java).value.setTheme(
                if (mViewModel.oFont.value != CommonConstants.FONT_TRADITIONAL) R.style.Theme_Androidmvvmframework
                else R.style.Theme_Androidmvvmframework_Traditional
            )

            MainActivity.startNew(this)
        } else
            super.onToolbarBackPress()
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(PreferenceFragment::class.java)
        }
    }
}
