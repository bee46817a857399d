/*
 * Shows a full-width dialog pinned to the bottom of the window that lists ResourseBean items in a
 * vertical RecyclerView. Items come from the Builder at creation time, and appendResources can add
 * more later. A tap on an item is passed to the Builder's listener together with the dialog, the
 * position and the item, and the close icon dismisses the dialog.
 */
package com.solnovik.exampletest.ui.documents.dialog;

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

    private Dialog dialog;
    private View dialogView;
    @BindView(R.id.rv_resourse)
    RecyclerView rvResourse;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private ResourseAdapter adapter;
    private Builder config;


    /**
     * Binding must run before rvResourse is used; the fields are looked up inside dialogView.
     */
    private void init() {
        dialog = this;
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_resourse, null);
        ButterKnife.bind(this, dialogView);
        setContentView(dialogView);
        // Full width and bottom gravity make the dialog sit along the bottom edge of the screen.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        adapter = new ResourseAdapter();
        rvResourse.setLayoutManager(new LinearLayoutManager(getContext()));
        rvResourse.setAdapter(adapter);
        // Null resources leave the list empty until appendResources is called.
        if (config.resources != null) {
            adapter.setNewData(config.resources);
        }
        adapter.setOnItemClickListener((adapter, view, i) -> {
            onItemClick(adapter, view, i);
        });
    }

    /**
     * The item is read from the dialog's own adapter field, and the dialog is passed so the
     * listener can dismiss it.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (config.listener != null) {
            config.listener.onItemClick(dialog, i, this.adapter.getItem(i));
        }
    }

    /**
     * Adds the items after those already shown.
     */
    public void appendResources(List<ResourseBean> res) {
        if (adapter != null) {
            adapter.addData(res);
        }
    }


    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public interface Listener {
        void onItemClick(Dialog dialog, int position, ResourseBean res);

    }

    public static class Builder {
        private Context context;
        private Listener listener;
        private List<ResourseBean> resources;

        public Builder(Context context) {
            this.context = context;
        }

        public ResourseDialog create() {
            return new ResourseDialog(context, this);
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setResources(List<ResourseBean> resources) {
            this.resources = resources;
            return this;
        }
    }

    /**
     * config is assigned before init, which reads its resources and listener.
     */
    private ResourseDialog(@NonNull Context context, Builder builder) {
        super(context, R.style.dialog);
        this.config = builder;
        init();
    }

}
