// Stand-in of the component runtime: its text helpers. Indexes are 0-based.
package com.e4a.runtime;

import java.util.regex.Pattern;

public final class u6587u672cu64cdu4f5c {
    private u6587u672cu64cdu4f5c() {
    }

    /** The index of sought in text from the index from on, or -1. */
    public static int 寻找文本(String text, String sought, int from) {
        return text.indexOf(sought, from);
    }

    public static String 取文本中间(String text, int start, int length) {
        return text.substring(start, start + length);
    }

    public static String 取文本左边(String text, int count) {
        return text.substring(0, Math.max(0, Math.min(count, text.length())));
    }

    public static String 取文本右边(String text, int count) {
        return text.substring(text.length() - Math.max(0, Math.min(count, text.length())));
    }

    public static int 取文本长度(String text) {
        return text.length();
    }

    /** Splits on the literal separator. */
    public static String[] 分割文本(String text, String separator) {
        return text.split(Pattern.quote(separator));
    }

    /** Replaces every literal occurrence of old. */
    public static String 子文本替换(String text, String old, String replacement) {
        return text.replace(old, replacement);
    }
}
