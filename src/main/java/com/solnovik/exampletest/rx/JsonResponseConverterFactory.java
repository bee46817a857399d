/*
 * Plugs into Retrofit as a converter factory that turns every HTTP response body into an object
 * with one shared Gson, and leaves request bodies to later factories. responseBodyConverter picks
 * a converter by the exact declared type. Six bean classes each get a dedicated converter that
 * reads the raw string straight through Gson's adapter for that class; the PrepareBean one first
 * rewrites an empty commodity list to null. Every other type goes to DataFixConverter, which
 * patches the JSON text so an empty data array or a blank data string does not reach Gson as-is.
 * Each converter buffers the whole body into a string and closes the body after reading.
 */
package com.solnovik.exampletest.rx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.bean.preparework.PrepareBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.DepartPiece;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SortPoint;
import com.solnovik.exampletest.utils.GsonHelper;
import com.solnovik.exampletest.utils.StringUtils;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

/*
* @Description 请求数据得到的形式此处理类处理
*/
public class JsonResponseConverterFactory extends Converter.Factory {

    /**
     * Shared by every converter this factory hands out; it is set once in the constructor and is
     * never null.
     */
    private final Gson gson;
    private static final String DEBUG_ENV = "debug";

    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static JsonResponseConverterFactory createDefault() {
        // Uses the app-wide Gson from GsonHelper, so response parsing matches the rest of the app.
        return create(GsonHelper.INSTANCE.getGson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static JsonResponseConverterFactory create(Gson gson) {
        return new JsonResponseConverterFactory(gson);
    }

    private JsonResponseConverterFactory(Gson gson) {
        // Fails fast at construction rather than on the first response.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                  Annotation[] annotations, Retrofit retrofit) {
        // The checks below use ==, so only the exact class matches. A generic type such as
        // List<AliPayBean>, or a subclass, falls through to DataFixConverter.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        if (type == AliPayBean.class) {
            return new AliPayConverter<>(gson);
        } else if (type == WechatPayBean.class) {
            return new WechatPayConverter<>(gson);
        } else if (type == DepartPiece.class) {
            return new DepartPieceConverter<>(gson);
        } else if (type == SortPoint.class) {
            return new SortPointConverter<>(gson);
        } else if (type == XingceTestBean.class) {
            return new XingceTestConverter<>(gson);
        } else if (type == PrepareBean.class) {
            return new PrepareBeanConverter<>(gson);
        } else {
            // Fallback for all other types, using the adapter resolved above for the full declared
            // type, generic arguments included.
            return new DataFixConverter<>(adapter);
        }
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                 Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle request bodies, so
        // Retrofit asks the next registered factory.
        return null;
    }

    /**
     * Normalises the common response envelope before Gson sees it, so an empty-array or
     * blank-string data field ends up as null or absent.
     */
    private class DataFixConverter<T> implements Converter<ResponseBody, T> {
        private final TypeAdapter<T> adapter;

        DataFixConverter(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                String response = value.string();

                // This is a plain text match that is sensitive to spacing: the state must be 0, -1
                // or 9, and data must appear with a leading space and one space after the colon.
                // Example: {"state": 0, "data": []} becomes {"state": 0, "data": null}.
                if ((response.contains("\"state\": 0") || response.contains("\"state\": -1") || response.contains("\"state\": 9")) && response.contains(" \"data\": []")) {
                    response = response.replace(" \"data\": []", " \"data\": null");
                }

                // 还可以针对data是空字符串的情况
                try {
                    // Parse failures, such as a body that is not a JSON object, land in the catch
                    // and leave response as it was after the text rewrite.
                    JSONObject resultData = new JSONObject(response);
                    // get throws when the data key is missing. That also ends in the catch, and
                    // response is left unchanged.
                    if (resultData.get("data") instanceof String && StringUtils.isBlank(resultData.getString("data"))) {
                        // In org.json, putting null removes the key. So {"state":1,"data":"  "} is
                        // re-serialised as {"state":1}, and Gson leaves the field at its default.
                        resultData.put("data", null);
                    }

                    // Re-serialising compacts the text and drops the spaces, which is why the
                    // spacing-sensitive rewrite above has to run before this step.
                    response = resultData.toString();
                } catch (Exception e) {
                    //ignored.
                }

                // Gson parses the patched text with the adapter for the full declared type.
                return adapter.fromJson(response);
            } finally {
                // The body is closed even when parsing throws, which releases the underlying
                // connection.
                value.close();
            }
        }
    }

    /**
     * Reads directly through Gson like the other bean converters, but first rewrites an empty
     * commodity list in the text.
     */
    private class PrepareBeanConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;

        PrepareBeanConverter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            String response = value.string();
            // Turns an empty mall_commodity_list array into a JSON null, so Gson assigns null to
            // that field instead of an empty list.
            if (response.contains("\"mall_commodity_list\": []"))
                response = response.replace(" \"mall_commodity_list\": []", " \"mall_commodity_list\": null");
            Reader reader = new StringReader(response);
            JsonReader jsonReader = gson.newJsonReader(reader);
            // The adapter is fixed to PrepareBean whatever T is. The factory creates this
            // converter only when the declared type is exactly PrepareBean, so the cast to T
            // holds.
            TypeAdapter<PrepareBean> adapter = gson.getAdapter(PrepareBean.class);
            try {
                return (T) adapter.read(jsonReader);
            } finally {
                value.close();
            }
        }
    }

    /**
     * Reads the body straight through Gson's XingceTestBean adapter with no text rewriting. The
     * SortPoint, DepartPiece, WechatPay and AliPay converters below follow the same pattern for
     * their own classes.
     */
    private class XingceTestConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;

        XingceTestConverter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            String response = value.string();
            Reader reader = new StringReader(response);
            JsonReader jsonReader = gson.newJsonReader(reader);
            TypeAdapter<XingceTestBean> adapter = gson.getAdapter(XingceTestBean.class);
            try {
                return (T) adapter.read(jsonReader);
            } finally {
                // value.string() has already buffered the whole body, so closing here in finally
                // still releases the connection when the read fails on malformed JSON.
                value.close();
            }
        }
    }

    private class SortPointConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;

        SortPointConverter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            String response = value.string();
            Reader reader = new StringReader(response);
            JsonReader jsonReader = gson.newJsonReader(reader);
            TypeAdapter<SortPoint> adapter = gson.getAdapter(SortPoint.class);
            try {
                return (T) adapter.read(jsonReader);
            } finally {
                value.close();
            }
        }
    }

    /**
     * Created only for the exact DepartPiece type, which keeps the unchecked cast to T on the read
     * consistent.
     */
    private class DepartPieceConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;

        DepartPieceConverter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            String response = value.string();
            Reader reader = new StringReader(response);
            JsonReader jsonReader = gson.newJsonReader(reader);
            TypeAdapter<DepartPiece> adapter = gson.getAdapter(DepartPiece.class);
            try {
                return (T) adapter.read(jsonReader);
            } finally {
                value.close();
            }
        }
    }

    private class WechatPayConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;

        WechatPayConverter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            String response = value.string();
            Reader reader = new StringReader(response);
            JsonReader jsonReader = gson.newJsonReader(reader);
            TypeAdapter<WechatPayBean> adapter = gson.getAdapter(WechatPayBean.class);

            try {
                return (T) adapter.read(jsonReader);
            } finally {
                value.close();
            }
        }
    }

    /**
     * Matched only for the exact AliPayBean type; the cast to T at the read relies on that
     * dispatch.
     */
    private class AliPayConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;

        AliPayConverter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            String response = value.string();
            Reader reader = new StringReader(response);
            JsonReader jsonReader = gson.newJsonReader(reader);
            TypeAdapter<AliPayBean> adapter = gson.getAdapter(AliPayBean.class);

            try {
                return (T) adapter.read(jsonReader);
            } finally {
                // Closing in finally releases the connection whether the Gson read succeeds or
                // throws.
                value.close();
            }
        }
    }
}
