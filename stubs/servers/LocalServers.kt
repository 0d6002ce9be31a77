/*
 * Stand-ins for the servers the app talks to (the app server, the upload storage, the goods and
 * express servers, the maker's update and feedback services), written by this project. They run
 * on this machine in one okhttp MockWebServer; starting them points AppGlobals.defaultConfig.baseUrl
 * at it, which every client of the app follows. Each answers from its request, what it has stored
 * and a small data file beside it.
 */
package servers

import app.global.AppGlobals
import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class LocalServers : Dispatcher() {
    val appServer = AppServer()
    val storage = UploadStorage()
    val goods = GoodsServer()
    val express = ExpressServer()
    val maker = MakerServices()
    private val server = MockWebServer()

    fun start(): LocalServers = apply {
        server.dispatcher = this
        server.start()
        AppGlobals.defaultConfig.baseUrl = server.url("/").toString()
    }

    fun stop() {
        AppGlobals.defaultConfig.baseUrl = ""
        server.shutdown()
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        return when {
            path.startsWith("/upload/") -> storage.answer(request)
            path.startsWith("/API/") -> goods.answer(request)
            path.startsWith("/lundear/") -> express.answer(request)
            path.startsWith("/app/") -> maker.answer(request)
            else -> appServer.answer(request)
        }
    }
}

internal val gson = Gson()

internal fun json(body: Any?, status: Int = 200): MockResponse =
    MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

internal fun dataFile(name: String): String =
    LocalServers::class.java.getResourceAsStream(name)!!.reader().use { it.readText() }

/** The objects of a data file that holds a JSON array, by the value of [key]. */
internal fun dataRecords(name: String, key: String): Map<String, org.json.JSONObject> =
    org.json.JSONArray(dataFile(name)).let { all -> (0 until all.length()).map { all.getJSONObject(it) } }.associateBy { it.getString(key) }

internal fun json(body: org.json.JSONObject): MockResponse =
    MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
