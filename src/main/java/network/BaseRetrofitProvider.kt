/*
 * genRetrofitClient calls addInterceptors after adding its shared interceptors.
 */
package network

import okhttp3.OkHttpClient

/** A service provider: what its clients add to the shared OkHttp set-up (see genRetrofitClient). */
abstract class BaseRetrofitProvider {
    abstract fun addInterceptors(builder: OkHttpClient.Builder)
}
