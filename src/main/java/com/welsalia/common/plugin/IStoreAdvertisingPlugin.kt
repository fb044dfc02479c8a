package com.welsalia.common.plugin

import android.app.Application

/**
 * 第3方应用推广API插件 (vivo / oppo store advertising uploads); the library's caller hands the
 * implementation in through AhzyLib.registerStoreAdvertisingPlugin.
 */
interface IStoreAdvertisingPlugin {

    /**
     * 初始化, [url] is the upload service address.
     */
    fun init(application: Application, url: String)

    /**
     * vivo 用户行为上报, [cvType] e.g. AhzyLib.VIVO_CV_TYPE_ACTIVATION.
     */
    suspend fun vivoStoreAdvertisingUserActionUpload(cvType: String)

    /**
     * oppo 用户行为上报, [cvType] e.g. AhzyLib.OPPO_CV_TYPE_ACTIVATION.
     */
    suspend fun oppoStoreAdvertisingUserActionUpload(cvType: String)
}
