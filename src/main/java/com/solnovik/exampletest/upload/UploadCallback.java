/*
 * The result callback for a Qiniu upload: onSuccess carries the response and public URL, onFailure
 * the SDK response, and onComplete follows either one.
 */
package com.solnovik.exampletest.upload;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/**
 * 作用：上传回调
 */
public interface UploadCallback {
    public void onSuccess(String key, ResponseInfo info, JSONObject response, String url);

    public void onFailure(String key, ResponseInfo info, JSONObject response);

    public void onComplete();

}
