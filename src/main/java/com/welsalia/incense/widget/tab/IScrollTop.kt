package com.welsalia.incense.widget.tab

// 将底部Tab 切换时需要的一些逻辑
interface IScrollTop {
    /**
     * 滚动至top
     */
    fun scrollTop()
}
