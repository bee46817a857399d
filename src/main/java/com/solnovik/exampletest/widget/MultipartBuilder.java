/*
 * Fluent collector of OkHttp multipart parts: create an instance, chain add calls, then pass
 * getParts to the request.
 */
package com.solnovik.exampletest.widget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartBuilder {
    private List<MultipartBody.Part> parts = new ArrayList<>();

    private MultipartBuilder() {
    }

    public static MultipartBuilder create() {
        return new MultipartBuilder();
    }

    // example: addFilePart("uploaded_file", "file_name_in_server_machine", file);
    public MultipartBuilder addFilePart(String formKey, String fileNameAtServer, File file) {
        // The file is always declared as image/png, whatever its real content; RequestBody.create
        // reads the file's bytes when the body is written.
        final MultipartBody.Part part = MultipartBody.Part.createFormData(
                formKey,
                fileNameAtServer,
                RequestBody.create(MediaType.parse("image/png"), file));
        parts.add(part);
        return this;
    }


    public MultipartBuilder addFormPart(String formKey, String value) {
        // A plain form field carrying only a name and a value, with no filename or content type.
        final MultipartBody.Part part = MultipartBody.Part.createFormData(formKey, value);
        parts.add(part);
        return this;
    }

    public List<MultipartBody.Part> getParts() {
        // The live list is returned, so parts added later also show up in it.
        return parts;
    }
}
