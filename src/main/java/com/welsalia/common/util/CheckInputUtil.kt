package com.welsalia.common.util

object CheckInputUtil {

    /**
     * 手机号: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    fun checkPhoneNum(phone: String?): Boolean {
        return phone != null && Regex("^1[3-9]\\d{9}$").matches(phone)
    }
}
