/*
 * Global header map. Reassigning it after addInterceptors has run doesn't reach the interceptor
 * that was already built.
 */
package com.pelvanor.doafullsweep.data.net

object NetConfig {

    /**
     * 请求头，可根据实际需求动态修改
     */
    var COMMON_HEADERS = mapOf<String, Any>()

}
