/*
 * A process-wide singleton around the Qiniu UploadManager, built once with a fixed configuration.
 * Every upload method leads to doUpload, which makes a storage key when none is given and calls
 * put with the token from AppPrefs. uploadWithKeyAndCallback adapts the SDK's UpCompletionHandler
 * to UploadCallback and builds the public URL as AppPrefs.getDemon() followed by the key.
 */
package com.solnovik.exampletest.upload;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.DateUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;

import org.json.JSONObject;

/**
 * 作用：七牛上传
 */
public class QiniuUploader {

    /**
     * The 512 KB chunk size, timeouts of 90, HTTPS and zone0 apply to every upload, since the
     * single manager below is built from this configuration.
     */
    private Configuration configuration =
            new Configuration.Builder()
                    .chunkSize(512 * 1024)
                    .connectTimeout(90)
                    .useHttps(true)
                    .responseTimeout(90)
                    .zone(FixedZone.zone0)
                    .build();

    private UploadManager uploadManager = new UploadManager(configuration);

    private static class SingletonHolder {
        /**
         * The holder class loads on the first getInstance call, so the instance is created lazily
         * and only once.
         */
        private static final QiniuUploader instance = new QiniuUploader();
    }

    public static QiniuUploader getInstance() {
        return SingletonHolder.instance;
    }

    private QiniuUploader() {
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public UploadManager getUploadManager() {
        return uploadManager;
    }

    public void uploadWithCallback(@NonNull File file, @NonNull UploadCallback uploadCallback) {
        uploadWithKeyAndCallback(file, null, uploadCallback);
    }

    public void uploadWithHandler(@NonNull File file, UpCompletionHandler upCompletionHandler) {
        doUpload(file, null, upCompletionHandler, null);
    }

    public void uploadWithOptions(@NonNull File file, UpCompletionHandler upCompletionHandler, UploadOptions options) {
        doUpload(file, null, upCompletionHandler, options);
    }

    public void uploadWithKeyAndCallback(@NonNull File file, String key, @NonNull final UploadCallback uploadCallback) {

        UpCompletionHandler handler = new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject json) {
                // onComplete runs after either branch, so callers can use it as a final hook.
                if (info.isOK()) {
                    uploadCallback.onSuccess(key, info, json, AppPrefs.getDemon() + key);
                } else {
                    String msg = key + ",\r\n " + info + ",\r\n " + json;

                    uploadCallback.onFailure(key, info, json);
                }
                uploadCallback.onComplete();
            }
        };

        doUpload(file, key, handler, null);
    }

    public void doUpload(@NonNull File data, String key, UpCompletionHandler handler, UploadOptions options) {

        // TextUtils.isEmpty treats null and empty keys alike, so both get a generated key.
        if (TextUtils.isEmpty(key)) {
            String origin = data.getName();
            // Example: photo.JPG gives ext jpg and a key of the form
            // upload/<yyyyMMdd>/<millis>.jpg. A name without a dot makes lastIndexOf return -1, so
            // ext becomes the whole lowercased name.
            String ext = origin.substring(origin.lastIndexOf(".") + 1).toLowerCase();
            key = String.format("upload/%s/%s", DateUtils.formatNow("yyyyMMdd"), System.currentTimeMillis() + "." + ext);
        }
        uploadManager.put(data, key, AppPrefs.getQnToken(), handler, options);
    }

    public void uploadPathWithCallback(@NonNull String path, @NonNull UploadCallback uploadCallback) {
        uploadWithCallback(new File(path), uploadCallback);
    }

    public void uploadPathWithOptions(String path, String key, UpCompletionHandler handler, UploadOptions options) {
        doUpload(new File(path), key, handler, options);
    }
}
