/*
 * Upload storage stand-in (see LocalServers): PUT upload/<key>?offset=N with "UpToken <token>"
 * stores a block of the file under its key (offset 0 starts it, a later block must continue it);
 * GET upload/<key> answers the stored bytes.
 */
package servers

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap

class UploadStorage {
    val files = ConcurrentHashMap<String, ByteArrayOutputStream>()

    fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val key = url.encodedPath.removePrefix("/upload/")
        if (request.method == "GET") {
            val file = files[key] ?: return MockResponse().setResponseCode(404)
            return MockResponse().setBody(Buffer().write(file.toByteArray()))
        }
        if (!authorized(request.getHeader("Authorization"))) return json(mapOf("error" to "invalid token"), 401)
        val offset = url.queryParameter("offset")?.toLongOrNull() ?: 0L
        val file = if (offset == 0L) ByteArrayOutputStream().also { files[key] = it } else files[key]
        if (file == null || file.size().toLong() != offset) return json(mapOf("error" to "offset does not continue the file"), 400)
        file.write(request.body.readByteArray())
        return json(mapOf("key" to key, "size" to file.size()))
    }

    private fun authorized(header: String?): Boolean {
        val parts = header?.removePrefix("UpToken ")?.split(':') ?: return false
        if (parts.size != 3 || parts[0] != AppServer.ACCESS_KEY || parts[1] != AppServer.sign(parts[2])) return false
        val policy = runCatching {
            JSONObject(String(android.util.Base64.decode(parts[2], android.util.Base64.URL_SAFE)))
        }.getOrNull() ?: return false
        return policy.optLong("deadline") * 1000 > System.currentTimeMillis()
    }
}
