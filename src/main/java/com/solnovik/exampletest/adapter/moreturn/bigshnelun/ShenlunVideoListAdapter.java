/*
 * Lists essay training videos with their title, description and participant count, and fills each
 * thumbnail asynchronously. For each bound row, a background thread asks the BitmapProvider for
 * the bitmap at that position. It packs the bitmap into a message and hands it to a
 * CallbackHandler built with a callback that loads the bitmap into the row's image with Glide. A
 * per-bind token stored as a view tag lets that callback ignore results meant for a row that has
 * since been rebound.
 */
package com.solnovik.exampletest.adapter.moreturn.bigshnelun;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.utils.CallbackHandler;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.List;

public class ShenlunVideoListAdapter extends BaseQuickAdapter<ShenlunVideoListBean.DataBean.FiveTrainNodeListBean.RowsBean, BaseViewHolder> {

    /**
     * Supplies thumbnails by position. It is called on the worker thread started in loadThumbnail.
     */
    private BitmapProvider bitmapProvider;

    public interface BitmapProvider {
        Bitmap getBitmap(int pos);
    }

    public ShenlunVideoListAdapter(int layoutResId, @Nullable List<ShenlunVideoListBean.DataBean.FiveTrainNodeListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShenlunVideoListBean.DataBean.FiveTrainNodeListBean.RowsBean item) {
        helper.setText(R.id.tv_title, item.getTitle_());
        helper.setText(R.id.tv_user, item.getDescribe_());
        helper.setText(R.id.tv_join_count, item.getCustom_number_() + "人已参加");
        FrameLayout framelayout = helper.getView(R.id.framelayout);
        // The frame layout is hidden on every bind.
        framelayout.setVisibility(View.GONE);
        ImageView iv_video = helper.getView(R.id.iv_video);
        // The position is captured now, and the worker thread later asks the provider for this
        // same position.
        loadThumbnail(helper.itemView.getContext(), iv_video, helper.getAdapterPosition());

    }

    private void loadThumbnail(Context context, final ImageView target, final int position) {
        // A new object is created on each call and stored under the iv_video key, where it marks
        // the latest request for this ImageView.
        final Object loadToken = new Object();
        target.setTag(R.id.iv_video, loadToken);
        final CallbackHandler callbackHandler = new CallbackHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // A recycled view carries a newer token, so a late result for an earlier row is
                // dropped instead of overwriting the current thumbnail.
                if (target.getTag(R.id.iv_video) != loadToken) {
                    return false;
                }
                LogUtils.logDebug("xxxxxxx111" + position);
                // Read back under the same "msg" key the worker thread used when filling the
                // bundle.
                Bitmap bitmap = msg.getData().getParcelable("msg");
                Glide.with(AppApplication.getAppContext()).load(bitmap).placeholder(R.mipmap.load_place_long).error(R.mipmap.load_error_long).into(target);

                return false;
            }
        });


        // 缩略图在后台线程获取，再交给回调在 Handler 中加载
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Checked on the worker thread. If no provider is set yet, the thread ends and
                // this row gets no thumbnail until it is bound again.
                if (bitmapProvider == null) {
                    return;
                }
                final Bitmap bitmap = bitmapProvider.getBitmap(position);
                try {
                    Message msg = new Message();

                    LogUtils.logDebug("xxxxxxx" + position);
                    // The what field carries the position, while the bitmap travels in the bundle.
                    msg.what = position;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("msg", bitmap);
                    msg.setData(bundle);
                    // Handed to the CallbackHandler built with the callback above, which performs
                    // the token check.
                    callbackHandler.deliver(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();

    }


    public void setBitmapProvider(BitmapProvider bitmapProvider) {
        this.bitmapProvider = bitmapProvider;
    }
}
