package com.welsalia.common.data.bean

/**
 * 广告运营配置: one [AdOption] per operation name (splash_ad, show_alipay, interactive_ad_float_image, ...).
 */
data class AdOptionInfo(
    val adOptionList: List<AdOption>? = null,
) {
    data class AdOption(
        val name: String,
        // 是否显示
        val status: Boolean = false,
        // 附加值, e.g. an image or page url
        val extraValue: String? = null,
    )
}
