/*
 * String constants for the splash ad placement and an Alipay key.
 */
package com.welsalia.incense.data.constant

object AdConstants {
    /** 开屏广告 */
    const val AD_POSITION_SPLASH = "YOUR_SPLASH_PLACEMENT_ID"

    const val SHOW_ALIPAY = "show_alipay"

}
