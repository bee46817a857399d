/*
 * Callbacks for download start, completion, integer percent progress and failure with a message.
 */
package com.solnovik.exampletest.update.fileload;

public interface DownloadStateListener {

    // 开始下载
    void onStartDownload();

    // 下载完成
    void onFinishDownload();

    // 进度
    void onProgress(int progress);

    // 下载失败
    void onFail(String errorInfo);
}
