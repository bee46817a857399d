/*
 * Binds banner detail entries into a RecyclerView row that holds a title text, a body text, a
 * zoomable image and a video player, and shows the one that the entry's type code selects. Image
 * entries are downloaded to a file by Glide and shown at a scale computed from that file. Video
 * entries get their cover bitmap from LoadBitmapListener on a worker thread, and it is handed back
 * through a WeakHandler. Both async paths tag the view at bind time and drop any result whose tag
 * no longer matches, because a recycled row can be rebound before the result arrives. The two
 * listeners are plain fields that the host sets before binding.
 */
package com.solnovik.exampletest.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.solnovik.exampletest.ui.solvingtraining.xingce.modelTest.ModelTestActivity;
import com.solnovik.exampletest.ui.mall.activtity.GoodsDetailActivity1;
import com.solnovik.exampletest.ui.mall.activtity.MallSearchListActivity1;
import com.solnovik.exampletest.utils.DisplayUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.WeakHandler;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;

import java.io.File;
import java.util.List;

public class BannerDetailAdapter extends BaseQuickAdapter<BannerDetailBean.DataBean, BaseViewHolder> {
    /**
     * Host callbacks for video rows; while this is null, video rows get no cover and onLoadVideo
     * is never called.
     */
    public LoadBitmapListener loadBitmapListener;

    public BannerDetailAdapter(int layoutResId, @Nullable List<BannerDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BannerDetailBean.DataBean item) {
        TextView tv_t = helper.getView(R.id.tv_title);
        TextView tv_c = helper.getView(R.id.tv_content);

        SubsamplingScaleImageView imageView = helper.getView(R.id.sub_imageview);
        // Stamping the entry on the image view on every bind lets the Glide callback detect, by
        // object identity, that this row has since been rebound to another entry.
        imageView.setTag(R.id.sub_imageview, item);
        // Zoom is set to scale 2 centred on source point (0,0) on every bind, before any image has
        // arrived.
        imageView.setScaleAndCenter(2, new PointF(0, 0));
        SampleCoverVideo videoPlayer = helper.getView(R.id.sampleCoverVideo);
        if (item.getType_().equals("3")) {
            tv_t.setVisibility(View.GONE);
            tv_c.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            if (showLoadingListener != null) {
                showLoadingListener.loading();
            }
            // downloadOnly fetches the content URL into Glide's file cache and returns the File
            // rather than a decoded bitmap; SubsamplingScaleImageView then reads it by URI and
            // decodes it in tiles.
            Glide.with(helper.itemView.getContext()).load(item.getContent_())
                    .downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            // If the holder was rebound after this request started, its tag is now
                            // a different entry object, and the stale file is ignored.
                            if (imageView.getTag(R.id.sub_imageview) != item) {
                                return;
                            }
                            // The initial state uses this computed scale, centre (0,0) and
                            // orientation 0, which replaces the scale-2 preset set above.
                            float scale = DisplayUtils.getImageScale(helper.itemView.getContext(), resource.getAbsolutePath());
                            imageView.setImage(ImageSource.uri(Uri.fromFile(resource)),
                                    new ImageViewState(scale, new PointF(0, 0), 0));
                        }
                    });

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Link type "1" opens the goods search list when no goods id is set, and the
                    // goods detail page otherwise, passing this adapter's simple class name as the
                    // caller. Link type "2" opens the model test. Any other value does nothing.
                    if (item.getLink_path_type_().equals("1")) {
                        if (TextUtils.isEmpty(item.getLink_path_id_())){
                            MallSearchListActivity1.start(helper.itemView.getContext());
                        }else {
                            GoodsDetailActivity1.start(helper.itemView.getContext(), item.getLink_path_id_(), BannerDetailAdapter.class.getSimpleName());
                        }
                    } else if (item.getLink_path_type_().equals("2")) {
                        ModelTestActivity.start(helper.itemView.getContext());
                    }
                }
            });
        } else if (item.getType_().equals("1")) {
            // Title-only row. An empty or null content hides the title as well, which leaves the
            // row with no visible view.
            tv_c.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getContent_())) {
                tv_t.setVisibility(View.VISIBLE);
                tv_t.setText(item.getContent_());
            } else {
                tv_t.setVisibility(View.GONE);
            }
        } else if (item.getType_().equals("2")) {
            // Body-text counterpart of the type "1" branch: the same empty-content rule applies to
            // tv_content.
            imageView.setVisibility(View.GONE);
            tv_t.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getContent_())) {
                tv_c.setVisibility(View.VISIBLE);
                tv_c.setText(item.getContent_());
            } else {
                tv_c.setVisibility(View.GONE);
            }
        } else if (item.getType_().equals("4")) {
            tv_t.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            tv_c.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            // The cover fetch runs on its own thread, so onLoadVideo is reached at once and
            // receives the content string as the video path.
            getNetVideoBitmap(helper.itemView.getContext(), videoPlayer, helper.getAdapterPosition());
            if (loadBitmapListener != null) {
                loadBitmapListener.onLoadVideo(videoPlayer, item.getContent_());
            }
        }
    }

    /**
     * Fetches a video cover off the main thread and applies it to the player, unless the player
     * has been re-tagged in the meantime. Each call stores a fresh token object under the player's
     * tag. A later call on the same player replaces that token, so an earlier thread's result
     * fails the identity check and is dropped. The position goes to loadBitmap and is also stored
     * in msg.what, which the callback does not read.
     */
    private void getNetVideoBitmap(Context context, SampleCoverVideo videoPlayer, int position) {
        Object token = new Object();
        videoPlayer.setTag(R.id.sampleCoverVideo, token);
        WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                LogUtil.e("xxxxxxx111" + position);
                if (videoPlayer.getTag(R.id.sampleCoverVideo) != token) {
                    return false;
                }
                // The bitmap comes back in the message bundle under the key "msg", matching the
                // put in the worker thread below.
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
                    // loadBitmap runs on this worker thread, so the host implementation can block
                    // without stalling the UI.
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

    /**
     * Because this type is private, it can be named only inside this adapter, so outside callers
     * cannot implement it.
     */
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
     * Implemented by the host. loadBitmap is called on a background thread with the adapter
     * position. onLoadVideo is called during binding with the row's player and its content string.
     */
    public interface LoadBitmapListener {
        Bitmap loadBitmap(int position);

        void onLoadVideo(SampleCoverVideo videoPlayer, String videoPath);
    }
}
