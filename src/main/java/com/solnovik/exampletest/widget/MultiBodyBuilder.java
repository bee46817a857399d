/*
 * Collects OkHttp multipart parts through a chain that starts with create() and ends with build().
 * addText adds a plain form-data field and addFile adds a form-data part with a filename. Each
 * call appends a new part, so a repeated key gives repeated parts.
 */
package com.solnovik.exampletest.widget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 可以灵活添加不同类型part的builder
 *
 */

public class MultiBodyBuilder {

    private List<MultipartBody.Part> parts;


    //不能直接创建一个MultiBodyBuilder对象，那样会让外界存在不必要的parts空对象;
    //提供一个静态方法，好点，提供一个链式方法，好点
    private MultiBodyBuilder() {
        parts = new ArrayList<>();
    }

    public static MultiBodyBuilder create() {
        return new MultiBodyBuilder();
    }

    public MultiBodyBuilder addText(String key, String value) {
        MultipartBody.Part part = MultipartBody.Part.createFormData(key, value);
        parts.add(part);
        return this;
    }

    public MultiBodyBuilder addFile(String key, String imgName, File file) {
        // The media type is image/png for every file, whatever it contains.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData(key, imgName, body);
        parts.add(part);
        return this;
    }

    public List<MultipartBody.Part> build() {
        // Returns the builder's own list, not a copy, so parts added later also show up in it.
        return parts;
    }
}
