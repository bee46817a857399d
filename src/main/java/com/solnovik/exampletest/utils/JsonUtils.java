package com.solnovik.exampletest.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reads the JSON results of the speech recognizer: the dictation words and the translation pair.
 */
public class JsonUtils {

    private JsonUtils() {
    }

    /**
     * The first candidate word of each segment in "ws", joined; "" when the JSON can't be read.
     */
    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONObject result = new JSONObject(new JSONTokener(json));
            JSONArray words = result.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                JSONObject first = candidates.getJSONObject(0);
                text.append(first.getString("w"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return text.toString();
    }

    public static String format(String json) {
        return parseIatResult(json);
    }

    public static String normalize(String json) {
        return parseIatResult(json);
    }

    /**
     * The value of key ("src" or "dst") in the result's "trans_result"; null when absent.
     */
    public static String parseTransResult(String json, String key) {
        try {
            JSONObject result = new JSONObject(new JSONTokener(json));
            JSONObject trans = result.optJSONObject("trans_result");
            if (trans == null) {
                return null;
            }
            return trans.optString(key, null);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
