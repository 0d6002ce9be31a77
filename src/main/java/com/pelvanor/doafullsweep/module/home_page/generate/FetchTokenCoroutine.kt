/*
 * Requests a token from mainApi with the hex string followed by the encoded content text, which
 * must be non-null.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

import com.pelvanor.doafullsweep.util.FileNameUtils

/**
 * 以 hex 与编码后的内容请求 token
 */
internal suspend fun GenerateViewModel.fetchToken(hex: String): Any? {
    return mainApi.getToken(
        hex + FileNameUtils.encodeContent(contentText.value!!)
    )
}
