package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body moving or copying excerpt notes (ids) to another excerpt book (id), or deleting
 * them (id empty).
 */
public class UpdateNoteParam {

    @SerializedName("id")
    private String id;
    @SerializedName("ids")
    private List<String> ids;

    public UpdateNoteParam(String id, List<String> ids) {
        this.id = id;
        this.ids = ids;
    }

    public String getId() {
        return id;
    }

    public List<String> getIds() {
        return ids;
    }
}
