/*
 * Walks from the runtime class up through its superclasses and uses the first ViewBinding class
 * found among the type arguments of any generic superclass.
 */
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 按本类（或父类）泛型参数中的ViewBinding类型，调用其静态inflate(LayoutInflater, ViewGroup, boolean)，不添加到container
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.invokeInflate(inflater: LayoutInflater, container: ViewGroup?): VB {
    var clazz: Class<*>? = javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        // Only concrete Class arguments count, so a superclass declared with a type variable such
        // as VB is skipped and the search moves up. For example, MyActivity :
        // BaseVMActivity<ActivityMainBinding, MainVM> resolves at the first step.
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach {
                if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) {
                    val inflate = it.getMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                    )
                    return inflate.invoke(null, inflater, container, false) as VB
                }
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalStateException("No ViewBinding type argument on ${javaClass.name}")
}
