/*
 * Only 200 counts as success, so 201 or any other code makes isOK false.
 */
package http

/** The outcome of an upload: 200 when stored; negative codes are failures found before sending. */
class ApiResult(val code: Int, val msg: String) {

    val isOK: Boolean get() = code == 200

    companion object {
        fun of(code: Int, msg: String) = ApiResult(code, msg)
    }
}
