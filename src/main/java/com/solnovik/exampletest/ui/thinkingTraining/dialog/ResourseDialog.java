/*
 * Full-width dialog anchored to the bottom of the screen that lists ResourseBean items in a
 * RecyclerView. The Builder supplies the first items, and addResources appends more. A tap passes
 * the dialog, the position and the item to the Builder's listener, which decides whether to close
 * it. ButterKnife wires the views and the close button.
 */
package com.solnovik.exampletest.ui.thinkingTraining.dialog;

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
import com.solnovik.exampletest.ui.thinkingTraining.adapter.ResourseAdapter;

import java.util.List;

public class ResourseDialog extends Dialog {

    @BindView(R.id.rv_resourse)
    RecyclerView rvResourse;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private Builder builder;
    private View contentView;
    private ResourseAdapter adapter;
    private Dialog self;

    private void initDialog() {
        self=this;
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_resourse, null);
        // Binding has to happen before rvResourse is used; it binds against contentView because
        // nothing is attached to the window yet.
        ButterKnife.bind(this, contentView);

        setContentView(contentView);
        // Setting these after setContentView makes the window span the screen width and sit at the
        // bottom.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity= Gravity.BOTTOM;
        getWindow().setAttributes(params);

        adapter = new ResourseAdapter();
        rvResourse.setLayoutManager(new LinearLayoutManager(getContext()));
        rvResourse.setAdapter(adapter);
        // A null list leaves the list empty until addResources is called.
        if (builder.resources != null) {
            adapter.setNewData(builder.resources);
        }

        adapter.setOnItemClickListener((a,view,position) -> onItemClick(a,view,position));

    }

    //点击了item的时候
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (builder.listener!=null){
            // The parameter named adapter hides the field, so the item is read through
            // this.adapter; the dialog itself is passed so the listener can close it.
            builder.listener.onResourceClick(self,position,this.adapter.getItem(position));
        }
    }

    /**
     * 添加新的数据
     */
    public void addResources(List<ResourseBean> resources){
        // Appends after the items already shown.
        if (adapter!=null){
            adapter.addData(resources);
        }
    }

    @OnClick({R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Always uses R.style.dialog; this Builder has no theme option.
     */
    private ResourseDialog(@NonNull Context context, Builder builder) {
        super(context, R.style.dialog);
        this.builder = builder;
        initDialog();
    }

    public interface OnResourceClickListener{
        void onResourceClick(Dialog self, int position,ResourseBean resourse);
    }

    public static class Builder {
        private Context context;
        private OnResourceClickListener listener;
        private List<ResourseBean> resources;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setListener(OnResourceClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setResources(List<ResourseBean> resources) {
            this.resources = resources;
            return this;
        }

        public ResourseDialog build() {
            return new ResourseDialog(context, this);
        }
    }
}
