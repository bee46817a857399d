/*
 * Lists training nodes with title, description and participant count, and fills each row's icon
 * with a bitmap fetched on a worker thread. Each bind tags the icon with its adapter position and
 * starts a thread that asks the registered LoadBitmapListener for that position's bitmap, then
 * sends it in a message to a WeakHandler. The handler loads the bitmap into the icon through the
 * ImageLoader only if the icon's tag still holds that position. With no listener set, the thread
 * sends no message.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.imageloader.ImageLoader;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.WeakHandler;

import java.util.List;

//列表
public class ShenlunVideoListAdapter extends BaseQuickAdapter<ShenlunVideoListBean.DataBean.FiveTrainNodeListBean.RowsBean, BaseViewHolder> {
    private ImageLoader imageLoader;

    public ShenlunVideoListAdapter(int layoutResId, @Nullable List<ShenlunVideoListBean.DataBean.FiveTrainNodeListBean.RowsBean> data, ImageLoader imageLoader) {
        super(layoutResId, data);
        this.imageLoader = imageLoader;
    }

    public ShenlunVideoListAdapter(int layoutResId, @Nullable List<ShenlunVideoListBean.DataBean.FiveTrainNodeListBean.RowsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShenlunVideoListBean.DataBean.FiveTrainNodeListBean.RowsBean item) {
        helper.setText(R.id.tv_name, item.getTitle_());
        helper.setText(R.id.tv_desc, item.getDescribe_());
        helper.setText(R.id.tv_join_count, item.getCustom_number_() + "人已参加");
        FrameLayout frameLayout = helper.getView(R.id.framelayout);
        frameLayout.setVisibility(View.GONE);
        ImageView imageView = helper.getView(R.id.iv_icon);
        getNetVideoBitmap(helper.itemView.getContext(), imageView, helper.getAdapterPosition());
    }

    private void getNetVideoBitmap(Context context, final ImageView imageView, final int position) {
        // The position tag lets the callback detect a recycled row: if the view has since been
        // rebound to another position, the tag no longer matches and the late bitmap is dropped
        // instead of showing on the wrong row.
        imageView.setTag(R.id.iv_icon, position);
        final WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                LogUtil.e("xxxxxxx111" + position);
                if (!Integer.valueOf(position).equals(imageView.getTag(R.id.iv_icon))) {
                    return false;
                }
                // The bitmap travels in the message bundle under the key "msg", matching the key
                // the worker thread uses.
                Bitmap bitmap = message.getData().getParcelable("msg");
                imageLoader.loadImage(bitmap, R.mipmap.solve, R.mipmap.solve, imageView);
                return false;
            }
        });

        // A new thread is started for every bind, including rebinds of the same position, and each
        // one calls loadBitmap on its own.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (loadBitmapListener != null) {
                    Bitmap bitmap = loadBitmapListener.loadBitmap(position);
                    try {
                        Message msg = new Message();
                        LogUtil.e("xxxxxxx" + position);
                        msg.what = position;
                        Bundle mBundle = new Bundle();
                        mBundle.putParcelable("msg", bitmap);
                        msg.setData(mBundle);
                        mHandler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Supplies bitmaps by position; when it is null, the threads started by binding send nothing.
     */
    private LoadBitmapListener loadBitmapListener;

    public interface LoadBitmapListener {
        Bitmap loadBitmap(int position);
    }

    public void setLoadBitmapListener(LoadBitmapListener loadBitmapListener) {
        this.loadBitmapListener = loadBitmapListener;
    }
}
