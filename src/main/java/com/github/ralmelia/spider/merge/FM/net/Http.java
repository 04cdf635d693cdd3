/*
 * A minimal HTTP GET over HttpURLConnection that folds every failure into an empty answer.
 */
package com.github.ralmelia.spider.merge.FM.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class Http {
    /** A GET with the headers: the body as text, "" when the request fails. */
    public static String get(String url, Map<String, String> headers) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    // Headers must be set before getInputStream, which opens the connection.
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // For a status of 400 or above getInputStream throws, so error replies also come back
            // as "".
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                // The body is decoded as UTF-8 whatever charset the response declares; an empty
                // body and a failure look the same to callers.
                return body.toString("UTF-8");
            }
        } catch (Exception e) {
            return "";
        }
    }
}
