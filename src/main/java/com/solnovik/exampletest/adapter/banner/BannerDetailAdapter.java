/*
 * Binds banner-detail rows to one shared item layout that holds two text views, an image view and
 * a video view. Each row shows only the view that matches its type code and hides the others,
 * because a recycled holder keeps whatever visibility the previous row set. Image rows download
 * the file through Glide, set the view height from the decoded bitmap and send taps to the mall or
 * mock-exam screens. Video rows hand the view and URL to an external VideoListener. After every
 * bind the optional DismissListener is called, so both listeners must be set before rows are bound
 * to take effect.
 */
package com.solnovik.exampletest.adapter.banner;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.banner.BannerDetailBean;
import com.solnovik.exampletest.ui.mall.activtity.GoodsDetailActivity1;
import com.solnovik.exampletest.ui.mall.activtity.MallSearchListActivity1;
import com.solnovik.exampletest.ui.solvingtraining.xingce.modelTest.ModelTestActivity;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;

import java.io.File;
import java.util.List;

public class BannerDetailAdapter extends BaseQuickAdapter<BannerDetailBean.DataBean, BaseViewHolder> {

    private boolean enabled = true;
    /**
     * Public and also reachable through the setter; when null, video rows only become visible and
     * no callback runs.
     */
    public VideoListener videoListener;
    private DismissListener dismissListener;
    /**
     * Delegates with enabled defaulting to true.
     */
    public BannerDetailAdapter(int layoutResId, @Nullable List<BannerDetailBean.DataBean> data) {
        this(layoutResId, data, true);
    }

    public BannerDetailAdapter(int layoutResId, @Nullable List<BannerDetailBean.DataBean> data, boolean enabled) {
        super(layoutResId, data);
        this.enabled = enabled;
    }
    @Override
    protected void convert(BaseViewHolder holder, BannerDetailBean.DataBean item) {
        TextView tv1=holder.getView(R.id.tv_1);
        TextView tv2=holder.getView(R.id.tv_2);
        ImageView imageView=holder.getView(R.id.sub_imageview);
        SampleCoverVideo videoView = (SampleCoverVideo) holder.getView(R.id.video_view);
        // Tags the image view with the row being bound so the asynchronous download callback can
        // tell whether the view has since been recycled for another row.
        imageView.setTag(R.id.sub_imageview, item);
        // getType_() must be non-null because equals is called on it. A code other than 1 to 4
        // matches no branch and leaves the views as the previous bind set them.
        if(item.getType_().equals("3")){//	文类型 1、标题 2、内容 3、图片 4、视频
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            // downloadOnly fetches the raw file rather than a decoded drawable, so the bitmap is
            // decoded below at full size to read its real width and height.
            com.bumptech.glide.Glide.with(holder.itemView.getContext())
                    .load(item.getContent_())
                    .downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            // Identity check: if the holder was rebound to another row while the
                            // file downloaded, this late result is dropped so it cannot overwrite
                            // the newer row's image or height.
                            if (imageView.getTag(R.id.sub_imageview) != item) {
                                return;
                            }
                            Bitmap bitmap1 = BitmapFactory.decodeFile(resource.getAbsolutePath());
                            ViewGroup.LayoutParams l = imageView.getLayoutParams();
                            // The height is recomputed from the decoded bitmap's width and height
                            // via MediaViewUtils.getScreenScaledWidth and written back through
                            // setLayoutParams, which triggers a new layout.
                            l.height = MediaViewUtils.getScreenScaledWidth(bitmap1.getWidth(),bitmap1.getHeight());
                            imageView.setLayoutParams(l);
                            imageView.setImageBitmap(bitmap1);
                        }
                    });
            // The listener is replaced on each image bind, so a tap always acts on the item bound
            // last rather than one captured from an earlier row.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Link type 1 opens goods: with an empty or null link id it falls back to the
                    // mall search list, otherwise it opens goods detail with that id and an empty
                    // second argument. Type 2 opens the mock-exam screen, and any other value
                    // makes the tap do nothing.
                    if(item.getLink_path_type_().equals("1")){//1是商品分类2是模考大赛
                        if(TextUtils.isEmpty(item.getLink_path_id_())){//商品分类id为空跳搜索
                            MallSearchListActivity1.start(holder.itemView.getContext());
                        }else {
                            GoodsDetailActivity1.start(holder.itemView.getContext(),item.getLink_path_id_(),"");
                        }
                    }else if(item.getLink_path_type_().equals("2")){
                        ModelTestActivity.start(holder.itemView.getContext());
                    }
                }
            });

        }else if(item.getType_().equals("1")){
            tv2.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(item.getContent_())){
                tv1.setVisibility(View.VISIBLE);
                tv1.setText(item.getContent_());
            }else {
                tv1.setVisibility(View.GONE);
            }

        }else if(item.getType_().equals("2")){
            imageView.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(item.getContent_())){
                tv2.setVisibility(View.VISIBLE);
                tv2.setText(item.getContent_());
            }else {
                tv2.setVisibility(View.GONE);
            }

        }else if(item.getType_().equals("4")){
            tv1.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            if (videoListener != null){
                videoListener.onVideoShow(videoView,item.getContent_());
                videoListener.onVideoHide(videoView,item.getContent_());
            }
        }

        // Runs at the end of every bind whatever the type, so it fires once for each row bound,
        // including rows rebound while scrolling.
        if (dismissListener!=null){
            dismissListener.dismiss();
        }
    }

    public VideoListener getVideoListener() {
        return videoListener;
    }

    public DismissListener getDismissListener() {
        return dismissListener;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Callbacks through which the host handles the video view for video rows; the adapter itself
     * never loads the URL.
     */
    public interface VideoListener{
        void onVideoShow(SampleCoverVideo videoView, String url);
        void onVideoHide(SampleCoverVideo videoView, String url);
    }
    /**
     * Notified at the end of each convert call.
     */
    public interface DismissListener{
        void dismiss();
    }
}
