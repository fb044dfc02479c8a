package com.welsalia.common

import com.welsalia.common.data.bean.GoodInfo

/**
 * Orders goods by [GoodInfo.sort], smaller first; goods without a sort come last.
 */
class GoodInfoComparator : Comparator<GoodInfo> {
    override fun compare(o1: GoodInfo, o2: GoodInfo): Int {
        return (o1.sort ?: Int.MAX_VALUE).compareTo(o2.sort ?: Int.MAX_VALUE)
    }
}
