/*
 * Hosts a single fragment named by class in the Intent. The fragment is built through the
 * FragmentManager's fragment factory and placed in android.R.id.content.
 */
package com.welsalia.base.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseActivity

/**
 * 承载IntentStarter.startFragment启动的Fragment，Intent的其他参数作为Fragment的arguments
 */
class FragmentHostActivity : BaseActivity() {

    companion object {
        private const val EXTRA_FRAGMENT_CLASS = "fragment_host_class"

        fun createIntent(context: Context, clazz: Class<out Fragment>): Intent {
            return Intent(context, FragmentHostActivity::class.java).putExtra(EXTRA_FRAGMENT_CLASS, clazz.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 重建时Fragment由FragmentManager恢复
        if (savedInstanceState == null) {
            // A missing class name ends the activity instead of leaving an empty screen.
            val className = intent.getStringExtra(EXTRA_FRAGMENT_CLASS) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
            // The class key is removed so the fragment's arguments hold only the caller's extras,
            // such as those given through withExtras.
            fragment.arguments = intent.extras?.apply { remove(EXTRA_FRAGMENT_CLASS) }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
