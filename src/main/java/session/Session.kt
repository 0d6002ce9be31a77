/*
 * Volatile makes a token written on one thread visible to reads on any other.
 */
package session

/** The upload token now in use. */
object Session {
    @Volatile
    var token: String? = null
}

/** Watches the upload session; it has to exist before a token is set. */
class SessionMonitor private constructor() {
    companion object {
        val instance = SessionMonitor()
    }
}
