/*
 * Splits and decodes an upload token, then judges it by its access key and deadline.
 */
package upload

import android.util.Base64
import org.json.JSONObject

/**
 * An upload token "accessKey:sign:policy", where policy is URL-safe Base64 of a JSON object with
 * the storage scope and the deadline in epoch seconds.
 */
class TokenInfo(val raw: String, val accessKey: String, val scope: String, val deadline: Long) {

    /**
     * Seconds are compared against milliseconds: a deadline of 100 is valid only before 100000 ms,
     * and a missing deadline reads 0 and is never valid.
     */
    val isValid: Boolean get() = accessKey.isNotEmpty() && deadline * 1000 > System.currentTimeMillis()

    companion object {
        /** Null when the token does not have that form. */
        fun parse(token: String?): TokenInfo? {
            val parts = token?.split(':') ?: return null
            // Exactly two colons are required, and one more or one fewer gives null.
            if (parts.size != 3) return null
            return try {
                val policy = JSONObject(String(Base64.decode(parts[2], Base64.URL_SAFE or Base64.NO_WRAP)))
                TokenInfo(token, parts[0], policy.optString("scope"), policy.optLong("deadline"))
            } catch (e: Exception) {
                null
            }
        }
    }
}
