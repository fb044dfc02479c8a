/*
 * Kinds of PageState; BaseViewModel itself sets NORMAL, LOADING and ERROR.
 */
package com.welsalia.base.arch

/**
 * 页面状态：NORMAL显示内容，其他状态由StateView显示对应布局
 */
enum class PageStateType {
    NORMAL,
    LOADING,
    ERROR,
    EMPTY
}
