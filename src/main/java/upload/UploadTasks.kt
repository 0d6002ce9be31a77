/*
 * Puts data into storage over HTTP in blocks of BLOCK_SIZE bytes. putBlock sends one block by PUT
 * to upload/<key> with its byte offset, retrying only on IOException, and turns the reply into an
 * ApiResult plus the parsed JSON body. UploadTask reads a MediaSource block by block, sends each
 * in order and stops at a short block or a failure, closing the source either way. UploadTaskBytes
 * sends a whole byte array as one block at offset 0. Both report once to UploadCompletion with the
 * last answer.
 */
package upload

import http.ApiResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofitclient.redirected
import java.io.IOException

/**
 * One client shared by every block and task, so OkHttp can reuse its connections across calls.
 */
private val client = OkHttpClient()
/**
 * 4 MiB; in UploadTask a block shorter than this marks the end of the source.
 */
internal const val BLOCK_SIZE = 4 * 1024 * 1024

/**
 * Sends one block of [key] to the storage (PUT upload/<key>?offset=N), trying up to
 * config.retries times while the storage cannot be reached.
 */
internal fun putBlock(config: UploadConfig, token: TokenInfo, key: String, name: String, offset: Long, block: ByteArray): Pair<ApiResult, JSONObject?> {
    val url = redirected(config.uploadUrl).newBuilder().addPathSegment("upload").addPathSegments(key)
        .addQueryParameter("offset", offset.toString()).build()
    val request = Request.Builder().url(url)
        .header("Authorization", "UpToken ${token.raw}")
        .header("X-File-Name", name)
        .put(block.toRequestBody("application/octet-stream".toMediaType()))
        .build()
    var failure: IOException? = null
    // maxOf keeps at least one try when retries is zero or negative.
    repeat(maxOf(1, config.retries)) {
        try {
            // Any HTTP answer returns at once, even an error status, so only transport failures
            // are retried.
            client.newCall(request).execute().use { response ->
                val body = response.body?.string().orEmpty()
                val json = runCatching { JSONObject(body) }.getOrNull()
                // A non-empty "error" field in the JSON body wins over the status message, and a
                // body that is not JSON gives a null json.
                return ApiResult(response.code, json?.optString("error")?.ifEmpty { null } ?: response.message) to json
            }
        } catch (e: IOException) {
            failure = e
        }
    }
    // Reached only when every try threw; the result is -1 with the last exception's message.
    return ApiResult.of(-1, "network error: ${failure?.message}") to null
}

/** Uploads a source of unknown or large size block by block, then reports to [callback]. */
class UploadTask(
    private val source: MediaSource,
    private val key: String,
    private val tokenInfo: TokenInfo?,
    private val config: UploadConfig,
    private val name: String,
    private val callback: UploadCompletion
) : Runnable {
    override fun run() {
        // Byte position of the next block in the source, advanced by each block's actual size.
        var offset = 0L
        var answer: Pair<ApiResult, JSONObject?> = ApiResult.of(-6, "file is empty") to null
        try {
            while (true) {
                val block = source.read(BLOCK_SIZE, offset)
                // An empty read ends the loop only once something was sent, so an empty source
                // still sends one empty block at offset 0. A source of exactly 8 MiB sends two
                // full blocks, then reads empty at offset 8388608 and stops here.
                if (block.isEmpty() && offset > 0) break
                // tokenInfo must be set: a null throws NullPointerException here, which the
                // IOException catch below does not take.
                answer = putBlock(config, tokenInfo!!, key, name, offset, block)
                offset += block.size
                // A 9 MiB source sends blocks at offsets 0, 4194304 and 8388608, and the 1 MiB
                // third block is short, so the loop stops. A failed block also stops the loop,
                // leaving later blocks unsent.
                if (!answer.first.isOK || block.size < BLOCK_SIZE) break
            }
        } catch (e: IOException) {
            // putBlock catches its own IOExceptions, so this comes from reading the source, and it
            // replaces any earlier block's answer.
            answer = ApiResult.of(-7, "get upload file data error:${e.message}") to null
        } finally {
            // The source is closed whether the loop ended normally, on a failed block or on a read
            // error.
            source.close()
        }
        callback.complete(key, answer.first, answer.second)
    }
}

/** Uploads bytes read whole (4 MB or less) in one request, then reports to [callback]. */
class UploadTaskBytes(
    private val bytes: ByteArray?,
    private val key: String,
    private val name: String,
    private val tokenInfo: TokenInfo,
    private val config: UploadConfig,
    private val callback: UploadCompletion
) : Runnable {
    override fun run() {
        // Null bytes are sent as an empty body rather than refused.
        val (result, response) = putBlock(config, tokenInfo, key, name, 0, bytes ?: ByteArray(0))
        callback.complete(key, result, response)
    }
}
