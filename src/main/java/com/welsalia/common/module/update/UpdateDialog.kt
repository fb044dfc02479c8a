/*
 * Update prompt built from an UpdateInfo-style set of values. onCreate takes the layout, top image
 * and button background from the library config and falls back to the default layout. The update
 * button calls update, which enqueues a DownloadManager download of the package when that is
 * switched on and a URL exists. In every other case, and when the download can't be enqueued, it
 * opens the app store. A forced dialog hides its close button, ignores back and stays open after
 * the update tap.
 */
package com.welsalia.common.module.update

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import com.welsalia.base.R
import com.welsalia.common.AhzyLib
import timber.log.Timber

/**
 * 升级弹窗: update downloads the package ([installPackageSwitch]) or opens the app store; a
 * [force]d update can't be closed.
 */
class UpdateDialog(
    private val activity: Activity,
    private val content: String?,
    private val versionCode: Int,
    private val force: Boolean,
    private val installPackageSwitch: Boolean,
    private val url: String?
) : AppCompatDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = AhzyLib.getAhzyConfig()
        // A custom layout may lack any of the views, so each lookup below is null-safe.
        setContentView(config.updateDialogLayoutId ?: R.layout.ahzy_dialog_update)
        // Back cancels only a non-forced dialog, and touches outside never cancel it.
        setCancelable(!force)
        setCanceledOnTouchOutside(false)
        config.updateDialogTopDrawableId?.let {
            findViewById<ImageView>(R.id.iv_update_top)?.apply {
                setImageResource(it)
                visibility = View.VISIBLE
            }
        }
        // For example, versionCode 25 shows "新版本号: 25".
        findViewById<TextView>(R.id.tv_update_version)?.text = "新版本号: $versionCode"
        findViewById<TextView>(R.id.tv_update_content)?.text = content ?: ""
        findViewById<TextView>(R.id.btn_update_close)?.apply {
            visibility = if (force) View.GONE else View.VISIBLE
            setOnClickListener { dismiss() }
        }
        findViewById<TextView>(R.id.btn_update)?.apply {
            config.updateBtnBgDrawableId?.let { setBackgroundResource(it) }
            setOnClickListener {
                update()
                // A forced update stays on screen, so the app can't be used until the user
                // updates.
                if (!force) dismiss()
            }
        }
    }

    private fun update() {
        // A download is tried only when the switch is on and the URL is non-empty. Otherwise the
        // app store is opened.
        if (installPackageSwitch && !url.isNullOrEmpty()) {
            try {
                // The file goes into the app's external Downloads folder, for example
                // update_25.apk for version 25, and the notification stays after completion.
                val request = DownloadManager.Request(Uri.parse(url))
                    .setTitle(activity.applicationInfo.loadLabel(activity.packageManager))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setMimeType("application/vnd.android.package-archive")
                    .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "update_$versionCode.apk")
                (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
                Toast.makeText(activity, "正在下载新版本", Toast.LENGTH_SHORT).show()
                // A queued download skips the app store.
                return
            } catch (e: Exception) {
                // Any failure, such as an unparsable URL, falls through to the app store.
                Timber.d("update download fail: ${e.message}")
            }
        }
        // gotoAppStore returns false when no store could be opened.
        if (!AhzyLib.gotoAppStore(activity)) {
            Toast.makeText(activity, "未找到对应的应用商店", Toast.LENGTH_SHORT).show()
        }
    }
}
