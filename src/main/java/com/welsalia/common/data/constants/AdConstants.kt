/*
 * Holds the extra keys for the float and banner interactive ads, each with a URL and an image. It
 * also holds the operation names for the splash, background splash, float and banner ads.
 */
package com.welsalia.common.data.constants

object AdConstants {

    const val EXTRA_INTERACTIVE_AD_FLOAT_URL = "interactive_ad_float_url"
    const val EXTRA_INTERACTIVE_AD_FLOAT_IMAGE = "interactive_ad_float_image"
    const val EXTRA_INTERACTIVE_AD_BANNER_URL = "interactive_ad_banner_url"
    const val EXTRA_INTERACTIVE_AD_BANNER_IMAGE = "interactive_ad_banner_image"

    const val OPERATION_SPLASH = "splash_ad"
    const val OPERATION_SPLASH_BG = "bg_splash_ad"
    const val OPERATION_INTERACTIVE_AD_FLOAT = "interactive_ad_float"
    const val OPERATION_INTERACTIVE_AD_BANNER = "interactive_ad_banner"

}
