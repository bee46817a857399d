/*
 * Binds exam entries into list rows through BaseQuickAdapter. Each row shows a title, a
 * description, a participant count and a cover image loaded with Glide. A tap on the row's tag
 * view is not handled here. It is passed on, as an adapter position, to an optional button
 * listener that the host sets through its setter. A second optional listener, kept in a public
 * field, returns a bitmap for a given position.
 */
package com.solnovik.exampletest.ui.adapter;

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
import com.solnovik.exampletest.shenlun.ldt.mvp.bean.Exposition_Exam;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.WeakHandler;

import java.util.List;

public class SDTListAdapter1 extends BaseQuickAdapter<Exposition_Exam.DataBean, BaseViewHolder> {
    public SDTListAdapter1(int layoutResId, @Nullable List<Exposition_Exam.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Exposition_Exam.DataBean items) {
        helper.setText(R.id.tv_name, items.getTitle_());
        helper.setText(R.id.tv_desc, items.getDescribe_());
        // The count is joined directly to a fixed suffix, so a total of 12 renders as 12 followed
        // by the suffix text.
        helper.setText(R.id.tv_join_count, items.getTotal_person() + "人已参加");
        TextView textView = helper.getView(R.id.tv_tag);
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // One drawable serves as both the loading placeholder and the error image, so an entry
        // with a missing or failing cover URL still shows an icon.
        Glide.with(helper.itemView.getContext()).load(items.getCover_file_url_()).apply(new RequestOptions().placeholder(R.mipmap.solve).error(R.mipmap.solve)).into(iv_icon);
        // A new listener is attached on every bind and replaces the one left from the row's
        // previous entry.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onButtonItemClickListener != null) {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // follows the row after inserts or removals.
                    onButtonItemClickListener.onClick(helper.getAdapterPosition());
                }
            }
        });
    }

    // Loads the bitmap on a worker thread and shows it on the handler's thread.
    private void getNetVideoBitmap(Context context, ImageView iv_icon, int position) {
        WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                LogUtil.e("xxxxxxx111" + position);
                Bitmap bitmap = msg.getData().getParcelable("msg");
                Glide.with(context).load(bitmap).apply(new RequestOptions().placeholder(R.mipmap.solve).error(R.mipmap.solve)).into(iv_icon);
                return false;
            }
        });
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (loadBitmapListener != null) {
                    Bitmap bitmap = loadBitmapListener.loadBitmap(position);
                    try {
                        Message msg = new Message();
                        LogUtil.e("xxxxxxx" + position);
                        msg.what = position;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("msg", bitmap);
                        msg.setData(bundle);
                        mHandler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        thread.start();
    }

    private onButtonItemClickListener onButtonItemClickListener;

    public onButtonItemClickListener getOnButtonItemClickListener() {
        return onButtonItemClickListener;
    }

    public void setOnButtonItemClickListener(SDTListAdapter1.onButtonItemClickListener onButtonItemClickListener) {
        this.onButtonItemClickListener = onButtonItemClickListener;
    }

    /**
     * The host implements this to react to a tag tap; onClick receives the adapter position of the
     * tapped row.
     */
    public interface onButtonItemClickListener {

        void onClick(int position);
    }

    public LoadBitmapListener getLoadBitmapListener() {
        return loadBitmapListener;
    }

    public void setLoadBitmapListener(LoadBitmapListener loadBitmapListener) {
        this.loadBitmapListener = loadBitmapListener;
    }

    public LoadBitmapListener loadBitmapListener;

    public interface LoadBitmapListener {

        Bitmap loadBitmap(int position);
    }

}
