/*
 * Bound service that downloads an update APK, shows progress in a notification and then starts the
 * system installer. A client binds, gets the service through DownloadBinder, registers an
 * OnProgressListener and calls setDownloadUrl. That call splits the URL into base and file name
 * and starts the download through DownloadClient. Progress callbacks update the notification and
 * are passed on to the listener, and on success the saved file goes to installApk. Only
 * showNotification creates the notification manager and builder, so updateProgress and
 * cancelNotification depend on it having run first.
 */
package com.solnovik.exampletest.update.fileload;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.download.DownloadClient;
import com.solnovik.exampletest.client.download.DownloadListener;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.photo.PhotoConfig;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class DownLoadService extends Service implements DownloadStateListener {


    /**
     * 下载的基地址
     */
    private String downloadDir;

    /**
     * 下载文件的名称
     */
    private String fileName;

    /**
     * 下载文件的保存路径
     */
    private String savePath = PhotoConfig.getSavePath();

    /**
     * 上一次的进度
     */
    private int lastProgress = 0;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * One fixed id, so showNotification, updateProgress and cancelNotification all act on the same
     * notification.
     */
    private int notificationId = 1000;
    /**
     * Created on first use in startDownload; the download itself goes through DownloadClient.
     */
    private Retrofit.Builder retrofitBuilder;

    /**
     * When true, a launched installer is followed by closing all activities through AppManager.
     */
    private boolean deleteOldFile;
    /**
     * Set to the service itself in both onCreate and onStartCommand; showNotification and the
     * install code use it.
     */
    private Context context;

    /**
     * Below Android 7 the view intent carries a plain file URI. From 7 on, it uses a FileProvider
     * content URI under the authority "<package>.fileProvider" and grants read access, because raw
     * file URIs may not be passed to other apps there. NEW_TASK is needed since a service has no
     * task of its own.
     */
    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            //将实际的地址转换为一个Uri对象
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(FileProvider.getUriForFile(context,
                    getApplicationContext().getPackageName() + ".fileProvider", file),
                    "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Optional client callback set through setOnProgressListener; every use checks it for null
     * first.
     */
    private OnProgressListener listener;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder whose only job is to hand the client this service
        // instance.
        return new DownloadBinder();
    }


    @Override
    public void onCreate() {
        context = this;
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = this;
        return super.onStartCommand(intent, flags, startId);
    }


    //--------------------------------开始下载文件
    private void startDownload() {
        showNotification();
        if (retrofitBuilder == null) {
            retrofitBuilder = new Retrofit.Builder();
        }

        if (TextUtils.isEmpty(downloadDir)) {
            ToastUtils.showLongToast("下载路径不能为空");
            return;
        }

        // The second argument is the local file name; onSuccess later looks for a file of that
        // same name in PhotoConfig's save path, whatever the URL's own file name was.
        DownloadClient.getInstance(downloadDir).download(fileName, ApiConstants.APK_FILE_NAME, new DownloadListener() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                if (listener != null) listener.onSubscribe(d);
            }

            @Override
            public void progress(long progress, long total) {
                // Skips unknown or zero totals, which would divide by zero; otherwise 512 of 2048
                // bytes gives 512*100/2048 = 25 percent.
                if (total <= 0) return;
                updateProgress(progress * 100 / total);
                if (listener != null) listener.onProgress(progress * 100 / total);
            }

            @Override
            public void onSuccess() {
                String saveDir = PhotoConfig.getSavePath();
                File apkFile = new File(saveDir, ApiConstants.APK_FILE_NAME);
                // If no file with that name is found, success ends here without installing.
                if (apkFile.exists()) {
                    LogUtils.d("DownLoadService", "请求成功" + apkFile.getParentFile() + "----" + apkFile.getName());
                    cancelNotification();
                    onFinishDownload();
                    String apk = "file=" + apkFile.getAbsolutePath();
                    installApk(context, apkFile);
                }
            }

            @Override
            public void onError(Throwable error) {
                LogUtils.d("Tag", error.getMessage());
                ToastUtils.showLongToast(error.getMessage());
                // The error text is shown as a toast; the listener gets no call on failure.
                cancelNotification();
            }
        });

    }


    /**
     * 文件下载开始
     */
    @Override
    public void onStartDownload() {
        LogUtils.d("zzzzzz", "onStartDownload");
    }

    /**
     * 文件下载结束
     */
    @Override
    public void onFinishDownload() {
        // Reached from the success path before installApk, so the listener's onFinish fires before
        // the installer starts.
        LogUtils.d("DownLoadService", "onFinishDownload");

        cancelNotification();
        if (listener != null) listener.onFinish();
    }

    /**
     * 进度变化时调用
     *
     * @param progress 当前的进度值
     */
    @Override
    public void onProgress(int progress) {
        // Integer-percent route from DownloadStateListener; it updates the notification and
        // listener the same way the DownloadClient progress callback does.
        LogUtils.d("DownLoadService", "进度是:" + String.valueOf(progress));
        updateProgress(progress);
        if (listener != null) listener.onProgress(progress);
    }

    /**
     * 文件下载失败
     */
    @Override
    public void onFail(String errorInfo) {
        cancelNotification();
        LogUtils.d("DownLoadService", "onFail" + errorInfo);
    }


    /**
     * 取消通知。
     */
    public void cancelNotification() {
        // From Android 8 on, the whole channel "1" is deleted, which also removes its
        // notifications; showNotification creates it again next time. Older versions cancel by
        // notificationId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel("1");

        } else {
            notificationManager.cancel(notificationId);
        }

    }

    /**
     * 显示下载文件的通知.
     */
    public void showNotification() {
        // Builds the manager, channel and builder afresh on every call, so this must run before
        // updateProgress or cancelNotification.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //创建 通知 channel ,android 8.0 以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance keeps the progress notification silent.
            NotificationChannel channel = new NotificationChannel("1", "Channel1", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        notificationBuilder = new NotificationCompat.Builder(context, "1");
        notificationBuilder.setOngoing(false);
        // Starts as a determinate bar at 0 of 100 with "0%" as its text.
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentText("0%")
                .setContentTitle("正在下载新版本，请稍后...")
                .setProgress(100, 0, false);
        notificationManager.notify(notificationId, notificationBuilder.build());

    }


    /**
     * 安装新版本apk程序
     *
     * @param apkFile 要安装的apk文件
     */
    public void installApk(Context context, File apkFile) {
        // The path depends on the Android version. Below 7, a file URI is used and the intent
        // starts only if some activity can handle it. 7.x uses a FileProvider URI with read and
        // write grants. 8.0 and later also need the install-unknown-apps permission; without it
        // the listener only gets a message and the method returns. Any throwable is logged and
        // swallowed.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                /*参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件*/
                String info = "packageName=" + context.getPackageName();
                Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkFile);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    LogUtils.d("ssss2222222222222", "8.011");
                    // False when the user has not allowed this app to install packages; the
                    // installer is then not started.
                    if (!context.getPackageManager().canRequestPackageInstalls()) {//没有权限
                        LogUtils.d("ssss2222222222222", "8.011");
                        if (listener != null) {
                            listener.onError2("安装应用需要打开未知来源权限，请去设置中开启权限");


                        }
                        return;
                    } else {
                        LogUtils.d("ssss2222222222222", "8.0本地安装");
                        // setFlags replaces all earlier flags, so the read grant is set again here
                        // before NEW_TASK is added.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        if (deleteOldFile)
                            AppManager.getInstance().finishAllActivities();
                        return;
                    }
                } else {
                    LogUtils.d("ssss2222222222222", "7.0本地安装");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    if (deleteOldFile)
                        AppManager.getInstance().finishAllActivities();
                    return;
                }
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");

            }
            // On the file-URI path, this check means nothing is started when no app can handle the
            // APK.
            if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                if (deleteOldFile)
                    AppManager.getInstance().finishAllActivities();
            }
        } catch (final Throwable e) {
            e.printStackTrace();
            LogUtils.d("ssss2222222222222", e.getLocalizedMessage());
        }

    }


    /**
     * 设置下载的链接
     *
     * @param url 下载链接
     */
    public void setDownloadUrl(String url, boolean deleteOldFile) {
        // deleteOldFile is stored even when url is empty, in which case no download starts.
        this.deleteOldFile = deleteOldFile;
        if (!TextUtils.isEmpty(url)) {
            //1.下载路径
            this.downloadDir = url.substring(0, url.lastIndexOf("/") + 1);
            this.fileName = url.substring(url.lastIndexOf("/") + 1);
            //2.开启下载
            startDownload();
        }
    }

    /**
     * 更新通知的进度。
     *
     * @param newProgress 要把进度更新到多少
     */
    public void updateProgress(long newProgress) {
        // Repaints only when the percent rises: after 24, another 24 or a 23 is skipped.
        // lastProgress is always overwritten, so a drop lowers the baseline.
        int progress = (int) newProgress;
        if (lastProgress < progress) {
            notificationBuilder.setContentText(newProgress + "%");
            notificationBuilder.setProgress(100, progress, false);
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
        lastProgress = progress;
    }

    //--------------------------------下载文件 end

    public void setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    //--------------------------------提供外部接口类
    public class DownloadBinder extends Binder {
        public DownLoadService getService() {
            return DownLoadService.this;
        }
    }

    //--------------------------------接口类
    public interface OnProgressListener {
        public void onSubscribe(io.reactivex.disposables.Disposable d);

        public void onProgress(long newProgress);

        public void onFinish();

        public void onError2(String msg);

    }

    /**
     * 网络api
     */
    public interface FileDownloadApi {
        @Streaming
        @GET
        Observable<ResponseBody> downloadFile(@Url String fileDynamicUrl);
    }


}
