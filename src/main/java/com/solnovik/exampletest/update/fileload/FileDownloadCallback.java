/*
 * Retrofit callback that writes a downloaded response body to directory/fileName on a new thread,
 * then hands the file to the abstract onSuccess. Subclasses supply onSuccess and onProgress, and
 * also onFailure from Callback, which is not implemented here.
 */
package com.solnovik.exampletest.update.fileload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class FileDownloadCallback implements Callback<ResponseBody> {


    private String directory;
    private String fileName;
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public FileDownloadCallback(String directory, String fileName) {
        this.directory = directory;
        this.fileName = fileName;
        init();
    }

    public abstract void onSuccess(File file);

    public abstract void onProgress(long progress, long total);

    private void init() {

    }

    /**
     * Unsubscribes the shared CompositeSubscription at most once; it is called after a successful
     * save.
     */
    private void unsubscribe() {
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * Creates the directory if needed and copies the body in 20 KB chunks. It calls onSuccess on
     * the calling thread before returning the file. An exception while copying is printed and null
     * is returned. The streams are closed in finally, and an error while closing is thrown to the
     * caller.
     */
    public File saveFile(Response<ResponseBody> response) throws Exception {
        InputStream is = null;
        byte[] buf = new byte[20480];
        int len = 0;
        FileOutputStream fos = null;
        File file;
        try {
            // 储存下载文件的目录
            File dir = new File(directory);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            is = response.body().byteStream();
            file = new File(dir, fileName);
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            onSuccess(file);
            unsubscribe();
            return file;
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        } finally {
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
        return null;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
        // saveFile does blocking file I/O, so it runs on a new thread; onSuccess therefore also
        // runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FileDownloadCallback.this.saveFile(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
