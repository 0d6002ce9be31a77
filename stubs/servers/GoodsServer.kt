/*
 * Goods server stand-in (see LocalServers): /API/CommodityInquiry?bar= answers the goods of that
 * barcode from goods.json, or no data.
 */
package servers

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class GoodsServer {
    private val goods = dataRecords("goods.json", "bar")

    fun answer(request: RecordedRequest): MockResponse {
        val found = goods[request.requestUrl!!.queryParameter("bar")]
            ?: return json(mapOf("code" to 404, "msg" to "未找到该商品"))
        return json(JSONObject().put("code", 200).put("msg", "ok").put("data", found))
    }
}
