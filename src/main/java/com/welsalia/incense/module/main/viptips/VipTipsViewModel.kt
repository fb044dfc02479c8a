/*
 * View model adding nothing beyond MYBaseViewModel.
 */
package com.welsalia.incense.module.main.viptips

import android.app.Application
import com.welsalia.incense.module.base.MYBaseViewModel

class VipTipsViewModel(app: Application) : MYBaseViewModel(app)
