package com.example.musiclibrary;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Prepares track addresses for the media player.
 */
public class UrlUtils {

    private UrlUtils() {
    }

    /**
     * Percent-encodes the spaces and non-ASCII characters of an http, https or ftp URL, so that a
     * path such as "/audio/第一讲 1.mp3" can be requested. Characters that are already legal in a
     * URL, "%" included, stay as they are. Local paths come back unchanged.
     */
    public static String encodeUrl(String url) {
        if (url == null || !(url.startsWith("http:") || url.startsWith("https:") || url.startsWith("ftp:"))) {
            return url;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c == ' ') {
                sb.append("%20");
            } else if (c > 0x7E || c < 0x20) {
                int end = i + 1;
                if (Character.isHighSurrogate(c) && end < url.length()) {
                    end++;
                }
                try {
                    sb.append(URLEncoder.encode(url.substring(i, end), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    sb.append(url, i, end);
                }
                i = end - 1;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
