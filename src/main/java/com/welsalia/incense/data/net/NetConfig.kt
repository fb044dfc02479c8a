/*
 * Global header values that network interceptors are built from.
 */
package com.welsalia.incense.data.net

object NetConfig {

    /**
     * An interceptor keeps the map it was given, so reassigning this only affects interceptors
     * built afterwards.
     */
    var COMMON_HEADERS: Map<String, Any> = emptyMap()

}
