package com.solnovik.exampletest.client;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands a response body as text to a service method that returns String; other types go to the next converter.
 */
public class MyConverterFactory1 extends Converter.Factory {

    public static MyConverterFactory1 create() {
        return new MyConverterFactory1();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
    }
}
