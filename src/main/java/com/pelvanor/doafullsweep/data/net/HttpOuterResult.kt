/*
 * Generic reply envelope with a payload, a numeric code (0 until set) and a message; toString
 * prints all three.
 */
package com.pelvanor.doafullsweep.data.net

class HttpOuterResult<T> {
    var data: T? = null
    var code = 0
    var msg: String? = null

    override fun toString(): String {
        return "HttpResult{" +
                "data=" + data +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                '}'
    }
}
