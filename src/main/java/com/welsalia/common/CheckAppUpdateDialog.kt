/*
 * Decides whether to show an update dialog and returns whether one was shown. AhzyLib.mUpdateInfo
 * must be non-null before the call, because every access uses !!. No dialog appears unless the
 * app's versionCode is lower than the server's. If alwaysShowDialog is set, a non-forced dialog is
 * shown. Otherwise a forced dialog is shown when forceStatus is set and the version is within the
 * limits. Failing that, a recommended dialog is shown when recommendStatus is set and the remind
 * check allows it.
 */
package com.welsalia.common

import android.app.Activity

import com.welsalia.common.common.AhzySpHelper
import com.welsalia.common.module.update.UpdateDialog

/**
 * 检查app升级弹窗
 */
fun checkAppUpdateDialog(app: AhzyApplication, alwaysShowDialog: Boolean, activity: Activity): Boolean {
    //仅有版本号高于当前版本时才检查弹窗
    val isDialogShow = app.versionCode < AhzyLib.mUpdateInfo!!.versionCode && run {
        // The limits are inclusive. A null lowerLimit counts as 0 and a null upperLimit as
        // Int.MAX_VALUE, so versionCode 5 with limits 3 and null gets the forced dialog.
        var isDialogShow = false
        //是否是显示弹窗
        if (alwaysShowDialog) {
            //弹窗
            UpdateDialog(
                activity,
                AhzyLib.mUpdateInfo!!.content,
                AhzyLib.mUpdateInfo!!.versionCode,
                false,
                AhzyLib.mUpdateInfo!!.installPackageSwitch,
                AhzyLib.mUpdateInfo!!.url
            ).show()
            isDialogShow = true
        } else {
            //是否强制更新
            if (AhzyLib.mUpdateInfo!!.forceStatus
                && app.versionCode >= (AhzyLib.mUpdateInfo!!.lowerLimit ?: 0)
                && app.versionCode <= (AhzyLib.mUpdateInfo!!.upperLimit ?: Int.MAX_VALUE)
            ) {
                //强制更新弹窗
                UpdateDialog(
                    activity,
                    AhzyLib.mUpdateInfo!!.content,
                    AhzyLib.mUpdateInfo!!.versionCode,
                    true,
                    AhzyLib.mUpdateInfo!!.installPackageSwitch,
                    AhzyLib.mUpdateInfo!!.url
                ).show()
                isDialogShow = true
            } else if (AhzyLib.mUpdateInfo!!.recommendStatus
                && AhzySpHelper.isNeedDialogTipUpdate(activity, AhzyLib.mUpdateInfo!!.remindCount)
            ) {
                // 判断是否需要提醒用户更新

                //弹窗
                UpdateDialog(
                    activity,
                    AhzyLib.mUpdateInfo!!.content,
                    AhzyLib.mUpdateInfo!!.versionCode,
                    false,
                    AhzyLib.mUpdateInfo!!.installPackageSwitch,
                    AhzyLib.mUpdateInfo!!.url
                ).show()
                isDialogShow = true
            }
        }
        isDialogShow
    }
    // This is false when the server version is not newer, because && skips the run block entirely.
    return isDialogShow
}
