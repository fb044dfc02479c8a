package com.welsalia.common.data.bean

/**
 * 升级信息, a forced update applies to versions within [lowerLimit]..[upperLimit] (null: open).
 */
data class UpdateInfo(
    val versionCode: Int,
    val content: String? = null,
    val url: String? = null,
    // 是否下载安装包, otherwise the app store is opened
    val installPackageSwitch: Boolean = false,
    val forceStatus: Boolean = false,
    val lowerLimit: Int? = null,
    val upperLimit: Int? = null,
    val recommendStatus: Boolean = false,
    // 推荐更新的提醒次数
    val remindCount: Int = 0,
    val tipsStatus: Boolean? = null,
)
