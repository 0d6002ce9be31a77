/*
 * Express server stand-in (see LocalServers): /lundear/expressTracking?number= answers the parcel
 * of that number from express.json, or no data.
 */
package servers

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class ExpressServer {
    private val parcels = dataRecords("express.json", "number")

    fun answer(request: RecordedRequest): MockResponse {
        val parcel = parcels[request.requestUrl!!.queryParameter("number")]
            ?: return json(mapOf("code" to 404, "msg" to "暂无物流信息"))
        return json(JSONObject().put("code", 200).put("msg", "ok").put("data", parcel))
    }
}
