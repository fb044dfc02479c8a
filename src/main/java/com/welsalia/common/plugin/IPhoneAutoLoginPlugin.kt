/*
 * Declares the one-tap phone login contract: init with the application and an optional key and
 * channel, then request a token through a callback carrying a code, verifyId, token and msg, next
 * to the companion's named status codes.
 */
package com.welsalia.common.plugin

import android.content.Context
import com.welsalia.common.AhzyApplication

interface IPhoneAutoLoginPlugin {
    companion object{
        const val CODE_SUCCESS = 200
        const val CODE_FAILURE_UNKNOWN = 500
        const val CODE_FAILURE_NOT_SUPPORT = 501
    }


    fun init(application: AhzyApplication, umengAppKey: String? = null, channel: String? = null)

    fun getUmengAutoPhoneLoginAppKey(): String

    fun getAutoPhoneLoginToken(
        context: Context,
        callback: (
            code: Int,
            verifyId: String,
            token: String,
            msg: String,
        ) -> Unit,
        onError: ((Any) -> Unit)? = null,
    )

}
