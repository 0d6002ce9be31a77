/*
 * Network settings with per-phase timeouts and shared request headers; every field has a default,
 * and @JvmOverloads lets Java callers omit trailing arguments.
 */
package app.net

import java.util.HashMap

data class NetConfig @JvmOverloads constructor(
    var baseUrl: String = "",
    var connectTime: TimeConfig = TimeConfig(),
    var writeTime: TimeConfig = TimeConfig(),
    var readTime: TimeConfig = TimeConfig(),
    /**
     * 公共请求头
     */
    val headers: HashMap<String, String> = hashMapOf(),
    val debug: Boolean = true,
) {

    override fun toString(): String =
        "Config(baseUrl=$baseUrl, connectTime=$connectTime, writeTime=$writeTime, readTime=$readTime, heard=$headers, debug=$debug)"

}
