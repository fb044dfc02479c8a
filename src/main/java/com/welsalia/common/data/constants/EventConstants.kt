/*
 * Names the click events for the float and banner interactive ads, and their URL parameter key.
 */
package com.welsalia.common.data.constants

object EventConstants {
    const val EVENT_INTERACTIVE_AD_FLOAT_CLICK= "interactive_ad_float_click"
    const val EVENT_INTERACTIVE_AD_BANNER_CLICK= "interactive_ad_banner_click"

    const val PARAMS_URL = "url"
}
