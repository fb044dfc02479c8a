/*
 * Recovers T at runtime from the anonymous subclass's generic superclass, which erasure would
 * otherwise lose.
 */
package com.welsalia.base.net.convert

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 取泛型类型：object : TypeHelper<Map<String, String>>() {}.type
 */
abstract class TypeHelper<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
