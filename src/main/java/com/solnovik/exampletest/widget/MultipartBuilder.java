package com.solnovik.exampletest.widget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import l.a0;
import l.b0;
import l.g0;

/**
 * Collects form and file parts in the order they are added. getParts returns the live list.
 */
public class MultipartBuilder {
    private List<b0.c> parts = new ArrayList<>();

    private MultipartBuilder() {
    }

    public static MultipartBuilder create() {
        return new MultipartBuilder();
    }

    // example: addFilePart("uploaded_file", "file_name_in_server_machine", file);
    public MultipartBuilder addFilePart(String formKey, String fileNameAtServer, File file) {
        // Every file part is sent with the media type "image/png", whatever the file actually
        // contains.
        final b0.c part = b0.c.g(
                formKey,
                fileNameAtServer,
                g0.create(a0.i("image/png"), file));
        parts.add(part);
        return this;
    }


    public MultipartBuilder addFormPart(String formKey, String value) {
        final b0.c part = b0.c.f(formKey, value);
        parts.add(part);
        return this;
    }

    public List<b0.c> getParts() {
        return parts;
    }
}
