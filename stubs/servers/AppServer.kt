/*
 * App server stand-in (see LocalServers): upload tokens, file tokens by MD5, file records and the
 * icon request. A file token for a new MD5 is an upload key (77777); once a record whose link
 * holds that key is posted, the same MD5 answers the link (88888).
 */
package servers

import android.util.Base64
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class AppServer {
    /** MD5 -> upload key, for files asked about and not yet recorded. */
    val pendingKeys = ConcurrentHashMap<String, String>()

    /** MD5 -> link of recorded files. */
    val links = ConcurrentHashMap<String, String>()

    /** The posted file records, in order. */
    val records = mutableListOf<JSONObject>()

    fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        return when (url.encodedPath) {
            "/api/auth/app_qn_oss" -> json(issueToken(url.queryParameter("filename").orEmpty()))
            "/api/app/file_token" -> fileToken(url.queryParameter("md5").orEmpty())
            "/api/app/file" -> postFile(JSONObject(request.body.readUtf8()))
            "/resourceManage/app/resource/call-show/random" -> icons(url.queryParameter("size")?.toIntOrNull() ?: 1)
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun fileToken(md5: String): MockResponse {
        if (!md5.matches(Regex("[0-9a-f]{32}"))) return json(mapOf("code" to 40001, "msg" to "文件校验码无效"))
        links[md5]?.let { return json(mapOf("code" to 88888, "data" to it, "msg" to "ok")) }
        pendingKeys[md5] = md5
        return json(mapOf("code" to 77777, "data" to md5, "msg" to "ok"))
    }

    private fun postFile(record: JSONObject): MockResponse {
        val link = record.optString("url")
        synchronized(records) { records.add(record) }
        pendingKeys.entries.firstOrNull { link.contains(it.value) }?.let {
            links[it.key] = link
            pendingKeys.remove(it.key)
        }
        return json(mapOf("url" to link))
    }

    private fun icons(size: Int): MockResponse {
        val names = JSONArray(dataFile("icons.json")).let { all -> (0 until all.length()).map { all.getString(it) } }.shuffled().take(size)
        return json(mapOf("code" to 200, "msg" to "ok", "data" to mapOf("text" to names.joinToString(","))))
    }

    companion object {
        const val ACCESS_KEY = "standin-ak"
        private const val SECRET = "standin-secret"

        /** "accessKey:sign:policy" for the storage, valid for an hour. */
        fun issueToken(fileName: String): String {
            val policy = JSONObject().put("scope", "qrcode:$fileName").put("deadline", System.currentTimeMillis() / 1000 + 3600)
            val encoded = Base64.encodeToString(policy.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
            return "$ACCESS_KEY:${sign(encoded)}:$encoded"
        }

        fun sign(policy: String): String {
            val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(SECRET.toByteArray(), "HmacSHA1")) }
            return Base64.encodeToString(mac.doFinal(policy.toByteArray()), Base64.URL_SAFE or Base64.NO_WRAP)
        }
    }
}
