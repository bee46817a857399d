/*
 * Wraps QiniuUploader for callers that need only start, URL and error-message events. upload calls
 * onStart, then passes the path to the uploader with an UploadCallback. That callback forwards
 * success as the URL, and failure as the response JSON text, or as an empty string when there is
 * no JSON.
 */
package com.solnovik.exampletest.upload;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/**
 * 作用：文件上传
 */
public class FileUploader {

    public static void upload(String path, final UploadListener listener) {

        // The listener may be null, and every callback checks it before use.
        if (listener != null) listener.onStart();

        QiniuUploader.getInstance().uploadPathWithCallback(path, new UploadCallback() {
            @Override
            public void onSuccess(String key, ResponseInfo info, JSONObject response, String url) {

                if (listener != null) {
                    listener.onSuccess(url);
                }
            }

            @Override
            public void onFailure(String key, ResponseInfo info, JSONObject response) {

                String msg = "key=" + key + "" +
                        "info=" + info.toString() + "" +
                        "json=" + response;
                if (listener != null) {
                    if (response != null) {
                        listener.onFailure(response.toString());
                    } else {
                        listener.onFailure("");
                    }
                }
            }

            @Override
            public void onComplete() {
                // The uploader's completion handler calls this after onSuccess or onFailure.
                UploadHelper.handleCallback(this);
            }
        });
    }

    public interface UploadListener {
        void onStart();

        void onSuccess(String url);

        void onFailure(String msg);

    }
}
