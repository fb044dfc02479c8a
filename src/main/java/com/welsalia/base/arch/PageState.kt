/*
 * Holds a page's display state with an optional message, error and load type, plus chainable
 * setters that return the same instance.
 */
package com.welsalia.base.arch

import com.welsalia.base.toShowMsg

data class PageState(
    val pageStateType: PageStateType,
    var msg: String? = null,
    var throwable: Throwable? = null,
    var loadType: LoadType = LoadType.FETCH,
) : Cloneable {
    fun msg(msg: String?) = apply {
        this.msg = msg
    }

    fun error(throwable: Throwable?) = apply {
        this.throwable = throwable
    }

    fun getShowMsg(): String? {
        // Prefers the explicit message, then the throwable's toShowMsg result, and otherwise falls
        // back to a fixed unknown-client-error text.
        return msg ?: throwable?.toShowMsg() ?: "客户端未知错误"
    }

    fun loadType(loadType: LoadType) = apply {
        this.loadType = loadType
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so the copy shares the same throwable instance.
        return super.clone()
    }
}
