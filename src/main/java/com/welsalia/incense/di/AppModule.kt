/*
 * Koin definitions for the app: viewModelModule registers eight view models, each built with one
 * dependency that get() looks up in the loaded modules, and netModule declares no definitions.
 */
package com.welsalia.incense.di

import com.welsalia.incense.module.main.MainViewModel
import com.welsalia.incense.module.main.pray.PrayViewModel
import com.welsalia.incense.module.main.setting.SettingViewModel
import com.welsalia.incense.module.main.setting.preference.PreferenceViewModel
import com.welsalia.incense.module.main.viptips.VipTipsViewModel
import com.welsalia.incense.module.share.ShareViewModel
import com.welsalia.incense.module.skin.SkinViewModel
import com.welsalia.incense.module.vip.VipViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule {

    val viewModelModule: Module = module {
        // get() resolves by the parameter's type; if no loaded module provides it, Koin fails when
        // this view model is first requested, not at startup.
        viewModel { ShareViewModel(get()) }
        viewModel { PreferenceViewModel(get()) }
        viewModel { SkinViewModel(get()) }
        viewModel { VipViewModel(get()) }
        viewModel { MainViewModel(get()) }
        viewModel { PrayViewModel(get()) }
        viewModel { VipTipsViewModel(get()) }
        viewModel { SettingViewModel(get()) }
    }

    /**
     * Empty module; loading it adds no bindings.
     */
    val netModule: Module = module {}

}
