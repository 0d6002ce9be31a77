/*
 * Sends one request through HeaderParamsInterceptor to a MockWebServer and checks that configured
 * headers are added beside the request's own rather than replacing them, and that a non-string
 * value goes out as its text.
 */
package com.pelvanor.doafullsweep.data.net

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test

class HeaderParamsInterceptorTest {

    @Test
    fun headersAreAddedBesideTheRequestsOwn() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse())
            val client = OkHttpClient.Builder().addInterceptor(HeaderParamsInterceptor(mapOf("X-App" to "sweep", "X-Ver" to 3))).build()
            client.newCall(Request.Builder().url(server.url("/")).header("X-App", "own").build()).execute().close()
            val sent = server.takeRequest().headers
            // Both X-App values arrive, with the request's own first.
            assertEquals(listOf("own", "sweep"), sent.values("X-App"))
            // The Int 3 is sent as the text "3".
            assertEquals("3", sent["X-Ver"])
        }
    }
}
