/*
 * Names three ways a load can be requested, with ordinals 0 to 2.
 */
package com.welsalia.base.arch

/**
 * 加载方式
 */
enum class LoadType {
    FETCH,
    REFRESH,
    LOAD_MORE
}
