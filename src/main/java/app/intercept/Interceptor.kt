package app.intercept

/** An interceptor that every client built by genRetrofitClient runs first (AppGlobals.interceptor). */
interface Interceptor : okhttp3.Interceptor
