// Stands in for the backend's request log: one request the stand-in server (StandInServer) received, with its answer's status.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.HttpUrl;

/**
 * One request as the server saw it. {@code path} is relative to {@code /api/} (the app's Retrofit path, e.g.
 * {@code v1/falcon/auth}); requests outside {@code /api/} keep their full path (e.g. {@code /static/x.png}).
 */
public record RecordedCall(String method, String path, HttpUrl url, Headers headers, String body, int status,
        String username, Instant receivedAt) {

    /** The value of a query parameter, or null. */
    public String query(String name) {
        return url.queryParameter(name);
    }

    /** The first value of a request header, or null. */
    public String header(String name) {
        return headers.get(name);
    }

    /** Every value of a request header (the app's interceptors may add a header twice). */
    public List<String> headerValues(String name) {
        return headers.values(name);
    }

    /** The value of a cookie sent in any {@code Cookie} header, or null. */
    public String cookie(String name) {
        for (String header : headers.values("Cookie")) {
            for (String part : header.split(";")) {
                String pair = part.trim();
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return pair.substring(eq + 1);
                }
            }
        }
        return null;
    }

    /** The request body parsed as JSON, or null when there is no body. */
    public JsonElement json() {
        return body == null || body.isEmpty() ? null : JsonParser.parseString(body);
    }

    /** The calls among {@code calls} with this method and path. */
    static List<RecordedCall> matching(List<RecordedCall> calls, String method, String path) {
        List<RecordedCall> result = new ArrayList<>();
        for (RecordedCall call : calls) {
            if ((method == null || call.method.equalsIgnoreCase(method)) && call.path.equals(path)) {
                result.add(call);
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return method + " " + path + (url.encodedQuery() == null ? "" : "?" + url.encodedQuery()) + " -> " + status
                + (username == null ? "" : " [" + username + "]");
    }
}
