/*
 * Declares a sharing contract for Qq, QZone, WeChat and WeChatCircle. init takes WeChat and QQ
 * credentials together, and release takes an Activity. The video, music, H5 and image shares each
 * run against an Activity and take a showPanel flag, which defaults to true, plus an optional
 * target platform. Each share can also take an optional ShareListener that receives
 * platform-tagged start, result, error and cancel events.
 */
package com.welsalia.common.plugin

import android.app.Activity
import android.content.Context

/**
 * 分享插件
 */
interface ISharePlugin {

    /**
     * Values a share call can name through its optional platform argument, which defaults to null
     * when omitted.
     */
    enum class SharePlatform{
        Qq,QZone,WeChat,WeChatCircle
    }

    /**
     * Each callback is told which platform it concerns, and onError also receives the failure as a
     * Throwable.
     */
    interface ShareListener {
        fun onStart(platform: SharePlatform)
        fun onResult(platform: SharePlatform)
        fun onError(platform: SharePlatform, error:Throwable)
        fun onCancel(platform: SharePlatform)
    }


    /**
     * WeChat and QQ credentials are both supplied in this single call.
     */
    fun init(context:Context, wechatAppId:String, wechatAppSecret:String, qqAppId:String, qqAppSecret: String)

    fun release(activity: Activity)


    /**
     * 视频分享
     */
    fun shareVideo(
        activity: Activity,
        videoUrl: String,
        title: String? = null,
        desc: String? = null,
        thumb: Any? = null,
        showPanel: Boolean = true,
        platform: SharePlatform? = null,
        listener: ShareListener? = null
    )
    /**
     * 语音分享
     */
    fun shareMusic(
        activity: Activity,
        musicUrl: String,
        musicJumpUrl: String,
        title: String? = null,
        desc: String? = null,
        thumb: Any? = null,
        showPanel: Boolean = true,
        platform: SharePlatform? = null,
        listener: ShareListener? = null
    )
    /**
     * h5分享
     */
    fun shareH5(
        activity: Activity,
        url: String,
        title: String,
        desc: String,
        thumb: Any? = null,
        showPanel: Boolean = true,
        platform: SharePlatform? = null,
        listener: ShareListener? = null
    )

    /**
     * 图片分享
     */
    fun shareImage(
        activity: Activity,
        image: Any,
        title: String? = null,
        thumb: Any? = null,
        showPanel: Boolean = true,
        platform: SharePlatform? = null,
        listener: ShareListener? = null
    )


}
