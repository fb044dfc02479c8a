/*
 * Base dialog fragment that builds a Dialog with no window or decor background, inflates its
 * ViewDataBinding in onCreateView, then calls initView. It owns a MainScope that is cancelled on
 * detach. Subclasses set cancel behavior by overriding cancelable and canceledOnTouchOutside,
 * which both default to false. The companion show creates any DialogFragment class through the
 * fragment factory and shows it with its class name as the tag.
 */
package com.welsalia.incense.module.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.util.invokeInflate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope by MainScope() {
    companion object {
        fun show(
            fragmentManager: FragmentManager,
            clazz: Class<out DialogFragment>, bundle: Bundle? = null
        ) {
            // Creating the dialog through fragmentFactory lets a custom factory construct it; a
            // null bundle leaves its arguments unset.
            val fragment =
                fragmentManager.fragmentFactory.instantiate(clazz.classLoader, clazz.name) as DialogFragment
            bundle?.run {
                fragment.arguments = bundle
            }
            fragment.show(fragmentManager.beginTransaction(), clazz.name)
        }
    }

    lateinit var mViewBinding: VB

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        //去除窗口背景
        dialog.window!!.setBackgroundDrawable(null)
        //去除装饰view背景
        dialog.window!!.decorView.background = null

        dialog.setCancelable(cancelable())
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside())
        // The listener receives every key, including back. Returning true consumes the key, so
        // with the default canceledOnTouchOutside of false the back key never dismisses the
        // dialog.
        dialog.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            //返回点击事件时自行处理是否要取消
            !canceledOnTouchOutside()
        }
        return dialog
    }


    open fun cancelable() = false

    open fun canceledOnTouchOutside() = false

    private fun initSystemUI(dialog: Dialog) {
        // set fullscreen model
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mViewBinding is assigned only here, so reading it before onCreateView throws for an
        // uninitialized lateinit. initView runs before the root view is returned and attached.
        mViewBinding = invokeInflate(inflater, container)

        initView()
        return mViewBinding.root
    }

    abstract fun initView()

    override fun onDetach() {
        super.onDetach()
        // Cancelling the MainScope stops any coroutines this dialog launched once it detaches.
        this.cancel()
    }
}
