/*
 * Lists exam entries with title, description, participant count and a Glide-loaded cover, and
 * reports taps on the start hint to a registered ClickListener with the row's position. A
 * BitmapProvider can also be set; loadCover asks it for a bitmap on a background thread, passes
 * the result back in a handler message bundle, and loads it into an ImageView from the handler
 * callback.
 */
package com.solnovik.exampletest.adapter.training;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.course.Exposition_Exam;
import com.solnovik.exampletest.utils.CallbackHandler;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.List;

public class SDTListAdapter1 extends BaseQuickAdapter<Exposition_Exam.DataBean, BaseViewHolder> {


    /**
     * Public and also exposed through a getter and setter; read from the background thread in
     * loadCover, where null means no bitmap is requested.
     */
    public BitmapProvider bitmapProvider;

    public BitmapProvider getBitmapProvider() {
        return bitmapProvider;
    }

    public void setBitmapProvider(BitmapProvider bitmapProvider) {
        this.bitmapProvider = bitmapProvider;
    }

    private ClickListener clickListener;

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public SDTListAdapter1(int layoutResId, @Nullable List<Exposition_Exam.DataBean> data) {
        super(layoutResId, data);
    }

    public interface ClickListener {
        void onItemClick(int position);
    }

    @Override
    protected void convert(BaseViewHolder helper, Exposition_Exam.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle_());
        helper.setText(R.id.tv_item_des, item.getDescribe_());
        // The count is concatenated with a fixed suffix, e.g. 12 gives "12人已参加".
        helper.setText(R.id.tv_join_count, item.getTotal_person() + "人已参加");

        TextView tvStartHint = helper.getView(R.id.tv_start_hint);
        ImageView ivItemCover = helper.getView(R.id.iv_item_cover);
        // The same image serves as placeholder and error fallback, so a missing or failed cover
        // URL still shows it.
        Glide.with(helper.itemView.getContext()).load(item.getCover_file_url_())
                .apply(new RequestOptions().placeholder(R.mipmap.solve).error(R.mipmap.solve)).into(ivItemCover);
        // Only the start hint view triggers this callback, not the whole row; the position is read
        // at tap time.
        tvStartHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != clickListener) {
                    clickListener.onItemClick(helper.getAdapterPosition());
                }
            }
        });
    }

    private void loadCover(final Context context, final ImageView imageView, final int position) {
        // Receives the message posted from the worker thread and reads the bitmap back from its
        // bundle key "msg"; returning false lets the handler continue its normal dispatch after
        // this callback.
        final CallbackHandler callbackHandler = new CallbackHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                LogUtils.logDebug("xxxxxxx111" + position);
                Bitmap bitmap=msg.getData().getParcelable("msg");
                Glide.with(context).load(bitmap)
                        .apply(new RequestOptions().placeholder(R.mipmap.solve).error(R.mipmap.solve)).into(imageView);
                return false;
            }
        });

        // A new thread is started on every call so the provider's work does not block the caller;
        // no message is sent when the provider is null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (null != bitmapProvider) {
                    Bitmap bitmap = bitmapProvider.loadBitmap(position);
                    try {
                        Message msg = new Message();
                        LogUtils.logDebug("xxxxxxx" + position);
                        // what carries the position, though the callback uses the captured
                        // position instead.
                        msg.what = position;
                        Bundle bundle=new Bundle();
                        bundle.putParcelable("msg",bitmap);
                        msg.setData(bundle);
                        callbackHandler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Implementations are called from a background thread, so they should not touch views
     * directly.
     */
    public interface BitmapProvider {
        public Bitmap loadBitmap(int position);
    }
}
