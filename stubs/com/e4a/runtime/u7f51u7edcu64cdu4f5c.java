// Stand-in of the component runtime: its web helpers, on plain HttpURLConnection, so that the
// JVM's http.proxyHost/http.proxyPort settings route every call. A failed call gives "" or no bytes.
package com.e4a.runtime;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class u7f51u7edcu64cdu4f5c {
    private u7f51u7edcu64cdu4f5c() {
    }

    /** GETs url and decodes the body in charset. */
    public static String 取网页源码2(String url, String charset, int timeoutMs) {
        return new String(request(url, null, timeoutMs), Charset.forName(charset));
    }

    /** POSTs the form data, encoded in charset, and decodes the body in charset. */
    public static String 发送网络数据(String url, String data, String charset, int timeoutMs) {
        return new String(request(url, data.getBytes(Charset.forName(charset)), timeoutMs), Charset.forName(charset));
    }

    public static byte[] 取网络文件(String url, int timeoutMs) {
        return request(url, null, timeoutMs);
    }

    private static byte[] request(String url, byte[] form, int timeoutMs) {
        // Non-ASCII characters and spaces go percent-encoded as UTF-8, as a browser sends them.
        StringBuilder encoded = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            encoded.append(b < 0 || b == ' ' ? String.format("%%%02X", b & 0xFF) : String.valueOf((char) b));
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(encoded.toString()).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form);
                }
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
