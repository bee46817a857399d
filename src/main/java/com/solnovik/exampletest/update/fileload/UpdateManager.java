/*
 * Asks the server for an update and, when data comes back, shows a dialog with its description;
 * the confirm button starts DownLoadService. The request result is handled on the main thread
 * through the composed RxSchedulers transformer. The DownloadStateListener field logs each event
 * and posts progress to the handler as arg1.
 */
package com.solnovik.exampletest.update.fileload;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.solnovik.exampletest.http.KtApi;
import com.solnovik.exampletest.http.KtRetrofitClient;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.utils.LogUtils;

public class UpdateManager {
    private static final String TAG = "UpdateManager";

    private Context context;

    /**
     * A Handler made without a Looper binds to the creating thread's looper, so UpdateManager must
     * be built on a thread that has one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int p = msg.arg1;
        }
    };


    private DownloadStateListener listener = new DownloadStateListener() {
        // 开始下载
        @Override
        public void onStartDownload() {
            LogUtils.d(TAG, "onStartDownload");
        }

        // 下载完成
        @Override
        public void onFinishDownload() {
            LogUtils.d(TAG, "onFinishDownload");
        }

        @Override
        public void onProgress(int progress) {
            LogUtils.d(TAG, "进度是:" + String.valueOf(progress));

            // Message.obtain reuses a pooled message; the percentage travels in arg1 with no extra
            // object.
            Message message = Message.obtain();
            message.arg1 = progress;
            handler.sendMessage(message);
        }

        @Override
        public void onFail(String errorInfo) {
            LogUtils.d(TAG, "onFail" + errorInfo);
        }
    };

    public UpdateManager(Context context) {
        this.context = context;
    }

    /**
     * 提示是否更新版本对话框
     */
    private void showUpdateDialog(String updataContent) {
        // Showing an AlertDialog needs an activity context; an application context fails when the
        // window is added.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("更新提示");

        builder.setMessage(updataContent);
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 启动服务下载
                Intent intent = new Intent(context, DownLoadService.class);
                context.startService(intent);
            }
        });


        builder.setNegativeButton("以后更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * 检测版本更新: the server answers the latest version when there is one to install (as for the
     * main screen's check), else no data.
     *
     * @param showToast 已是最新版本时是否提示
     */
    public void checkUpdate(boolean showToast) {
        // Non-null data means an update exists and the dialog is shown. Null data means no update;
        // in that case showToast decides whether the user is told the app is current. Request
        // errors are only printed.
        KtRetrofitClient.Companion.getInstance().create(KtApi.class).getUpdateVersion()
                .compose(RxSchedulers.ioToMain())
                .subscribe(result -> {
                    if (result.getData() != null) {
                        showUpdateDialog(result.getData().getDesc());
                    } else if (showToast) {
                        Toast.makeText(context, "已经是最新版本", Toast.LENGTH_SHORT).show();
                    }
                }, Throwable::printStackTrace);
    }
}
