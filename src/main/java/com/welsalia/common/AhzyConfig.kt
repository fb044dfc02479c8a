/*
 * Holds optional app-wide settings: the store type plus custom update-dialog and status-bar
 * styling, with nullable fields left unset by default.
 */
package com.welsalia.common

import androidx.annotation.DrawableRes
import com.welsalia.common.data.bean.StoreType

data class AhzyConfig(
    var storeType: StoreType = StoreType.HCJ,
    // 升级对话框布局id
    var updateDialogLayoutId: Int? = null,
    // 升级对话框顶部图片
    @DrawableRes var updateDialogTopDrawableId: Int? = null,
    // 升级按钮背景
    @DrawableRes var updateBtnBgDrawableId: Int? = null,
    // 状态栏背景色
    var stateBgColor: Int? = null,
    // 状态栏字体颜色是否是深色
    var stateIsDark: Boolean = false,
)
