/*
 * View model base that takes the Application and adds nothing to AhzyViewModel.
 */
package com.welsalia.incense.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
