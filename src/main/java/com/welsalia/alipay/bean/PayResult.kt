package com.welsalia.alipay.bean

/**
 * The result map of PayTask.payV2: resultStatus (9000 means paid), result and memo (the error text).
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String = rawResult?.get("resultStatus") ?: ""
    val result: String = rawResult?.get("result") ?: ""
    val memo: String = rawResult?.get("memo") ?: ""

    override fun toString(): String = "PayResult(resultStatus=$resultStatus, memo=$memo, result=$result)"
}
