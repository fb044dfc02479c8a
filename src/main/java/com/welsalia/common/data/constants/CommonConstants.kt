/*
 * Pairs lowercase channel names with the package names of the matching app stores, and lists
 * uppercase device brand strings. HONOR appears only as a brand, with no channel or store entry.
 * Plain equals checks against these values are case-sensitive.
 */
package com.welsalia.common.data.constants

object CommonConstants {
    const val CHANNEL_HUAWEI = "huawei"
    const val PACKAGE_NAME_HUAWEI_STORE = "com.huawei.appmarket"

    const val CHANNEL_XIAOMI = "xiaomi"
    const val PACKAGE_NAME_XIAOMI_STORE = "com.xiaomi.market"

    const val CHANNEL_OPPO = "oppo"
    const val PACKAGE_NAME_OPPO_STORE = "com.oppo.market"

    const val CHANNEL_VIVO = "vivo"
    const val PACKAGE_NAME_VIVO_STORE = "com.bbk.appstore"

    const val CHANNEL_BAIDU = "baidu"
    const val PACKAGE_NAME_BAIDU_STORE = "com.baidu.appsearch"

    const val CHANNEL_QQ = "qq"
    const val PACKAGE_NAME_QQ_STORE = "com.tencent.android.qqdownloader"

    const val BRAND_HUAWEI = "HUAWEI"
    const val BRAND_XIAOMI = "XIAOMI"
    const val BRAND_VIVO = "VIVO"
    const val BRAND_OPPO = "OPPO"
    const val BRAND_HONOR = "HONOR"
}
