/*
 * A full-width dialog at the bottom of the screen that lists ResourseBean items from
 * ResourseBuilder in a RecyclerView. It reports each tapped item to ResourseItemListener along
 * with the dialog, so the caller can dismiss it. The private constructor runs init, which binds
 * views with ButterKnife (also wiring the close button to onClick). appendData adds more rows
 * after the dialog is shown.
 */
package com.solnovik.exampletest.ui.generalization.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.ResourseBean;
import com.solnovik.exampletest.ui.documents.adapter.ResourseAdapter;

import java.util.List;

public class ResourseDialog extends Dialog {

    /**
     * This dialog, passed to the listener from the item click handler.
     */
    private Dialog selfDialog;
    private ResourseBuilder builder;

    @BindView(R.id.rv_resourse)
    RecyclerView rvResourse;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private ResourseAdapter adapter;
    private View rootView;

    private void init() {
        selfDialog = this;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_resourse, null);
        // Fills rvResourse and ivClose from rootView, so it must precede their use below.
        ButterKnife.bind(this, rootView);
        setContentView(rootView);

        // Stretches the window to full width and anchors it to the bottom edge.
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wlp);

        adapter = new ResourseAdapter();
        rvResourse.setLayoutManager(new LinearLayoutManager(getContext()));
        rvResourse.setAdapter(adapter);
        // A null list leaves the adapter empty.
        if (builder.resourses != null) {
            adapter.setNewData(builder.resourses);
        }
        // The lambda's adapter parameter shadows the field, so onItemClick reads the field
        // explicitly.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (builder.listener != null) {
            builder.listener.onItemClick(selfDialog, position, this.adapter.getItem(position));
        }
    }

    /**
     * 追加数据
     * @param list 数据
     */
    public void appendData(List<ResourseBean> list){
        if (adapter!=null){
            // Appends after the existing rows rather than replacing them.
            adapter.addData(list);
        }
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    private ResourseDialog(@NonNull Context context, ResourseBuilder builder) {
        super(context, R.style.dialog);
        this.builder = builder;
        init();
    }

    public interface ResourseItemListener {
        void onItemClick(Dialog dialog, int position, ResourseBean bean);
    }

    /**
     * The listener is read from the builder at each click.
     */
    public static class ResourseBuilder {
        private Context context;
        private ResourseItemListener listener;
        private List<ResourseBean> resourses;

        public ResourseBuilder(Context context) {
            this.context = context;
        }

        public ResourseDialog build() {
            return new ResourseDialog(context, this);
        }

        public ResourseBuilder setListener(ResourseItemListener listener) {
            this.listener = listener;
            return this;
        }

        public ResourseBuilder setResourses(List<ResourseBean> resourses) {
            this.resourses = resourses;
            return this;
        }
    }
}
