/*
 * Carries the failure code that HttpClient reports. toString gives, for example,
 * "HttpError(code=404)".
 */
package errors;

/**
 * An HTTP failure. A code of 100 or above is the response's status code; a code below 100 means
 * no status was received (-1 for a network failure).
 */
public final class HttpError {

    public HttpError(int code) {

        this.code = code;
    }

    @Override public final String toString() {

        return "HttpError(code=" + code + ")";
    }

    public final int code;
}
