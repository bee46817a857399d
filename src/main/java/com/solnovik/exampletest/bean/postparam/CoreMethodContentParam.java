/*
 * Carries four values that Gson serializes as a request body. Each key is pinned by
 * @SerializedName, so renaming a Java field does not change the key that is written.
 */
package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

public class CoreMethodContentParam  {

    @SerializedName("coreMethodClassId")
    private String coreMethodClassId;
    @SerializedName("configureContentId")
    private String configureContentId;
    @SerializedName("contentId")
    private String contentId;
    /**
     * Because this is a primitive int, Gson always writes it and sends 0 when it was never set.
     */
    @SerializedName("status")
    private int status;

    public String getConfigureContentId() {
        return configureContentId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getCoreMethodClassId() {
        return coreMethodClassId;
    }

    public int getStatus() {
        return status;
    }

    public void setConfigureContentId(String configureContentId) {
        this.configureContentId = configureContentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCoreMethodClassId(String coreMethodClassId) {
        this.coreMethodClassId = coreMethodClassId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints the three id strings, each wrapped in single quotes. An unset id shows as 'null',
        // because string concatenation turns null into that text.
        return "CoreMethodContentParam{" +
                "coreMethodClassId='" + coreMethodClassId + '\'' +
                ", configureContentId='" + configureContentId + '\'' +
                ", contentId='" + contentId + '\'' +
                '}';
    }

}
