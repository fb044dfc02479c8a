package com.welsalia.topon.module.common

/**
 * Whether a page is currently shown to the user (between onResume and onPause) or not.
 */
enum class PageState {
    FOREGROUND,
    BACKGROUND
}
