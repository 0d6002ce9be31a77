/*
 * Backed by a concurrent map: saving a name again replaces its token, and get returns null for
 * unknown names.
 */
package storage

import upload.TokenInfo
import java.util.concurrent.ConcurrentHashMap

/** Upload tokens by the name the upload config gives them. */
object TokenStore {
    private val tokens = ConcurrentHashMap<String, TokenInfo>()

    fun save(name: String, info: TokenInfo) {
        tokens[name] = info
    }

    fun get(name: String): TokenInfo? = tokens[name]
}
