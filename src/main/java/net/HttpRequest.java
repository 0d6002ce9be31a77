/*
 * An immutable description of one request for HttpClient to send. The headers map is kept as
 * passed, so changes made to it before sending show up in the request.
 */
package net;

import java.util.Map;

public final class HttpRequest {

    /**
     * headers and body may be null. The timeout, in seconds, applies to connecting and to each read.
     */
    public HttpRequest(String url, String method, Map<String, String> headers, String body,
                       int timeoutSeconds) {

        this.url            = url;
        this.method         = method;
        this.headers        = headers;
        this.body           = body;
        this.timeoutSeconds = timeoutSeconds;
    }

    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final String body;
    public final int timeoutSeconds;
}
