/*
 * Confirms a WeChat payment with the backend after the payment SDK reports a result. A reported
 * success launches a main-thread coroutine that queries the order status by prepay id and
 * configured store type. Only a confirmed payment uploads the advertising pay event, refreshes
 * user info and reports success.
 */
package com.welsalia.common

import com.welsalia.common.data.bean.SignMap
import com.welsalia.common.net.MainApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * @Description: 支付回调
 */
class AhzyLibWePayCallback(
    private val callback: (success: Boolean, throwable: String?) -> Unit,
    private val mainApi: MainApi,
    private val orderResp: SignMap,
    private val app: AhzyApplication,
) :
    (Boolean, Throwable?) -> Unit {
    override fun invoke(success: Boolean, throwable: Throwable?) {
        Timber.d("pay, success: $success, throwable: $throwable")
        if (success) {
            val scope = MainScope()
            scope.launch {
                try {
                    val pay = mainApi.queryWeChatOrderStatus(
                        orderResp.prepayid,
                        AhzyLib.mAhzyConfig.storeType.name
                    )
                    // An unpaid status reports failure with a null message and skips the upload
                    // and the user refresh.
                    if (!pay) {
                        // 未支付成功
                        callback.invoke(false, null)
                        return@launch
                    }
                    AhzyLib.storeAdvertisingUserPayUpload()
                    AhzyLib.queryUserInfo(app)
                    callback.invoke(true, null)
                } catch (throwable: Exception) {
                    Timber.d("order fail: ${throwable.message}")
                    // An Exception thrown by the status query or by either follow-up call reports
                    // failure with its message, even when the order was already confirmed paid.
                    callback.invoke(false, throwable.message)
                }
            }
        } else {
            callback.invoke(false, throwable?.message)
        }
    }
}
