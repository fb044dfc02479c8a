/*
 * Shared-preference keys for incense, prayer, font and music settings, with integer codes for
 * incense height and font and a permission request code.
 */
package com.welsalia.incense.data.constant

object CommonConstants {
    const val SP_INCENSE_CLICK_SPEED_UP = "sp_incense_click_speed_up"
    const val SP_PRAY_SWITCH = "sp_pray_switch"
    const val SP_PRAY_TXT = "sp_pray_txt"
    const val SP_INCENSE_HEIGHT = "sp_incense_height"
    const val SP_INCENSE_COUNT = "sp_incense_count"
    const val SP_FONT = "sp_font"

    /**
     * Height levels run from 1 for short to 3 for high.
     */
    const val INCENSE_HEIGHT_SHORT = 1
    const val INCENSE_HEIGHT_MIDDLE = 2
    const val INCENSE_HEIGHT_HIGH = 3

    /**
     * Font codes: 0 is simple, 1 is traditional.
     */
    const val FONT_SIMPLE = 0
    const val FONT_TRADITIONAL = 1

    /** 存储音乐列表的key */
    const val SP_MUSIC_LIST = "sp_music_list"

    const val REQUEST_PERMISSION_REQUEST_CODE = 1102
}
