// Stand-in of the component runtime: its encryption helpers (base64).
package com.e4a.runtime;

import java.util.Base64;

public final class u52a0u5bc6u64cdu4f5c {
    private u52a0u5bc6u64cdu4f5c() {
    }

    public static String BASE64编码(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /** Takes text with or without '=' padding. */
    public static byte[] BASE64解码(String text) {
        return Base64.getDecoder().decode(text);
    }
}
