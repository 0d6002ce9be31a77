/*
 * The maker's update and feedback services' stand-in (see LocalServers): /app/version/latest
 * answers the newest version of a package from versions.json; /app/feedback keeps the feedback.
 */
package servers

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class MakerServices {
    /** Package -> its newest version (versionCode, versionName, url). */
    val versions = JSONObject(dataFile("versions.json"))

    val feedback = mutableListOf<JSONObject>()

    fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        return when (url.encodedPath) {
            "/app/version/latest" -> versions.optJSONObject(url.queryParameter("packageName").orEmpty())?.let { json(it) } ?: MockResponse().setResponseCode(404)
            "/app/feedback" -> {
                val body = JSONObject(request.body.readUtf8())
                if (body.optString("content").isBlank()) return json(mapOf("code" to 1, "msg" to "内容为空"))
                synchronized(feedback) { feedback.add(body) }
                json(mapOf("code" to 0, "msg" to "ok"))
            }
            else -> MockResponse().setResponseCode(404)
        }
    }
}
