/*
 * Completion hook that FileUploader calls; its body does nothing.
 */
package com.solnovik.exampletest.upload;

public final class UploadHelper {


    public static void handleCallback(UploadCallback callback) {
        // 上传完成后无需额外处理
    }

}
