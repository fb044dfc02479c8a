/*
 * Keys for intent extras: title, URL, close colour, the toolbar and close flags, and hot launch.
 */
package com.welsalia.common.data.constants

object IntentConstants {
    const val INTENT_TITLE = "title"
    const val INTENT_URL = "url"
    const val INTENT_CLOSE_COLOR = "close_color"
    const val INTENT_NEED_TOOLBAR = "need_toolbar"
    const val INTENT_NEED_CLOSE = "need_close"
    const val INTENT_HOT_LAUNCH = "hot_launch"
}
