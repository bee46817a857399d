/*
 * Holds an upload token together with its domain and expiry, read from JSON keys that differ from
 * the field names.
 */
package com.solnovik.exampletest.bean.common;

import com.google.gson.annotations.SerializedName;

public class QNTokenBean {
    /**
     * JSON "url" is stored as domain and "uploadToken" as token, so changing these keys means
     * editing the annotations, not the fields.
     */
    @SerializedName("url")
    private String domain;
    /**
     * A long; this class sets no unit for it and never compares it against a clock.
     */
    @SerializedName("expires")
    private long expires;
    @SerializedName("uploadToken")
    private String token;

    public String getDomain() {
        return domain;
    }

    public long getExpires() {
        return expires;
    }

    public String getToken() {
        return token;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
