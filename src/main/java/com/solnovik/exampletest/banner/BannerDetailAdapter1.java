/*
 * Binds banner detail entries into a row where the entry's type code picks a title text, body
 * text, zoomable image or video player. Image rows ignore the entry's content and show a long
 * image bundled in the app's assets, zoomable between 1x and 5x. Video rows also show the content
 * string in the body text and fetch a cover through LoadBitmapListener on a worker thread. Stale
 * covers are filtered by tagging the player with its adapter position.
 */
package com.solnovik.exampletest.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.banner.bean.BannerDetailBean;
import com.solnovik.exampletest.utils.DisplayUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.WeakHandler;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;

import java.io.File;
import java.util.List;

public class BannerDetailAdapter1 extends BaseQuickAdapter<BannerDetailBean.DataBean, BaseViewHolder> {
    public LoadBitmapListener loadBitmapListener;

    public BannerDetailAdapter1(int layoutResId, @Nullable List<BannerDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BannerDetailBean.DataBean item) {
        TextView tv_t = helper.getView(R.id.tv_title);
        TextView tv_c = helper.getView(R.id.tv_content);

        SubsamplingScaleImageView imageView = helper.getView(R.id.sub_imageview);
        // These zoom limits are set on every bind, before the type is checked: pinch zoom is
        // bounded between one source pixel per screen pixel and five times that.
        imageView.setMinimumScaleType(3);
        imageView.setMinScale(1.0f);
        imageView.setMaxScale(5.0f);
        SampleCoverVideo videoPlayer = helper.getView(R.id.sampleCoverVideo);
        if (item.getType_().equals("3")) {
            videoPlayer.setVisibility(View.GONE);
            tv_t.setVisibility(View.GONE);
            tv_c.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            if (showLoadingListener != null){
                showLoadingListener.loading();
            }
            // The source is a fixed asset URI rather than item.getContent_(), so every image row
            // shows the same picture.
            Glide.with(helper.itemView.getContext()).load("file:///android_asset/long_news.jpg")
                    .downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            // The initial state uses the computed scale, centre (0,0) and
                            // orientation 0.
                            float scale = DisplayUtils.getImageScale(helper.itemView.getContext(), resource.getAbsolutePath());
                            imageView.setImage(ImageSource.uri(Uri.fromFile(resource)),
                                    new ImageViewState(scale, new PointF(0, 0), 0));
                        }
                    });
        } else if (item.getType_().equals("1")) {
            videoPlayer.setVisibility(View.GONE);
            // Title and body rows here are shown and filled even when the content is empty or
            // null; setText(null) simply shows no text.
            tv_t.setVisibility(View.VISIBLE);
            tv_t.setText(item.getContent_());
            tv_c.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        } else if (item.getType_().equals("2")) {
            videoPlayer.setVisibility(View.GONE);
            tv_t.setVisibility(View.GONE);
            tv_c.setVisibility(View.VISIBLE);
            tv_c.setText(item.getContent_());
            imageView.setVisibility(View.GONE);
        } else if (item.getType_().equals("4")) {
            videoPlayer.setVisibility(View.VISIBLE);
            getNetVideoBitmap(helper.itemView.getContext(), videoPlayer, helper.getAdapterPosition());
            tv_t.setVisibility(View.GONE);
            // Video rows also show, in the body text, the content string that onLoadVideo below
            // receives as the video path.
            tv_c.setVisibility(View.VISIBLE);
            tv_c.setText(item.getContent_());

            imageView.setVisibility(View.GONE);
            if (loadBitmapListener != null) {
                loadBitmapListener.onLoadVideo(videoPlayer, item.getContent_());
            }
        }
    }

    /**
     * Uses the same worker-thread-plus-handler cover fetch, but the player's tag is the Integer
     * position instead of a unique token. A result is applied only while the tag still equals this
     * call's position. A rebind to another position therefore drops it, while a newer bind at the
     * same position would accept it too.
     */
    private void getNetVideoBitmap(Context context, SampleCoverVideo videoPlayer, int position) {
        videoPlayer.setTag(R.id.sampleCoverVideo, position);
        WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                LogUtil.e("xxxxxxx111" + position);
                // This compares Integer values; a null or non-Integer tag fails the check.
                if (!Integer.valueOf(position).equals(videoPlayer.getTag(R.id.sampleCoverVideo))) {
                    return false;
                }
                Bitmap bitmap = msg.getData().getParcelable("msg");
                videoPlayer.loadCoverImage(bitmap, R.mipmap.load_placeholder);

                return false;
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 获取 网络视频 bitmap
                if (loadBitmapListener != null) {
                    // With a null listener no message is sent, so loadCoverImage is never called
                    // for this bind.
                    Bitmap bitmap = loadBitmapListener.loadBitmap(position);
                    Message msg = null;
                    try {
                        msg = new Message();
                        LogUtil.e("xxxxxxx" + position);
                        msg.what = position;
                        Bundle b = new Bundle();// 存放数据
                        b.putParcelable("msg", bitmap);
                        msg.setData(b);
                        mHandler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }).start();
    }

    private interface ShowLoadingListener {
        void loading();

        void dismiss();
    }

    private ShowLoadingListener showLoadingListener;

    public ShowLoadingListener getShowLoadingListener() {
        return showLoadingListener;
    }

    public void setShowLoadingListener(ShowLoadingListener showLoadingListener) {
        this.showLoadingListener = showLoadingListener;
    }
    public LoadBitmapListener getLoadBitmapListener() {
        return loadBitmapListener;
    }

    public void setLoadBitmapListener(LoadBitmapListener loadBitmapListener) {
        this.loadBitmapListener = loadBitmapListener;
    }

    /**
     * loadBitmap is called off the main thread with the adapter position. onLoadVideo is called
     * during binding with the player and the content string.
     */
    public interface LoadBitmapListener {
        Bitmap loadBitmap(int position);

        void onLoadVideo(SampleCoverVideo videoPlayer,String videoPath);
    }
}
