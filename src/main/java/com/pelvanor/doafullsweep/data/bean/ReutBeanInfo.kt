/*
 * Wraps a response: status code, typed payload and two message fields.
 */
package com.pelvanor.doafullsweep.data.bean

data class ReutBeanInfo<T>(
    val code:Int? = null,
    val data: T? = null,
    val msg:String? = null,
    val message: String? = null,
)
