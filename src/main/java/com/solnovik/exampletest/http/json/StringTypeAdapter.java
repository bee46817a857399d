/*
 * Gson adapter for String fields that reads an empty JSON string as null and writes strings as
 * JSON primitives.
 */
package com.solnovik.exampletest.http.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class StringTypeAdapter implements JsonSerializer<String>, JsonDeserializer<String> {
    @Override
    public String deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        try {
            // An element holding the empty string becomes null. If getAsString throws here, the
            // exception is swallowed and the same call below runs again.
            if (jsonElement.getAsString().equals("")) {
                return null;//空字符串解析为null
            }
        } catch (Exception ignore) {
        }
        return jsonElement.getAsString();
    }

    @Override
    public JsonElement serialize(String s, Type type, JsonSerializationContext jsonSerializationContext) {
        // String.valueOf turns a null reference into the text "null", so if this is handed null it
        // writes the JSON string "null", not JSON null.
        return new JsonPrimitive(String.valueOf(s));
    }
}
