/*
 * Lists the strings passed to newInstance in a dialog titled "采点", with a close icon that
 * dismisses it. The strings are stored in the arguments under "stringList", and initListeners
 * shows them in a vertical RecyclerView through Item_ShowPointAdapter. Taps on a row go to the
 * listener field. The caller sets that field with setOnMaterialItemClickListener. It is not kept
 * in the arguments, so it stays null unless set on this instance.
 */
package com.solnovik.exampletest.ui.moreturn.training.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.training.xiaoshenlun.Item_ShowPointAdapter;
import com.solnovik.exampletest.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that lists the given points under the title "采点". A tapped point goes to the
 * OnMaterialItemClickListener, if one is set; the close icon dismisses the dialog.
 */
public class PointDialogment extends BaseDialogFragment {

    /**
     * The listener is read at tap time, not when the list is built, so setting it after the dialog
     * is shown still takes effect.
     */
    private OnMaterialItemClickListener onMaterialItemClickListener;

    public interface OnMaterialItemClickListener {
        void onItemClick(String item);
    }

    /**
     * The list must be an ArrayList, or the cast throws ClassCastException.
     */
    public static PointDialogment newInstance(List<String> stringList) {
        PointDialogment contentFragment = new PointDialogment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("stringList", (ArrayList<String>) stringList);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    public void setOnMaterialItemClickListener(OnMaterialItemClickListener onMaterialItemClickListener) {
        this.onMaterialItemClickListener = onMaterialItemClickListener;
    }

    @Override
    protected void initListeners() {
        ImageView iv_left = rootView.findViewById(R.id.iv_left);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        RecyclerView rv_point = rootView.findViewById(R.id.rv_point);
        iv_left.setImageResource(R.mipmap.iv_close1);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_title.setTextColor(Color.parseColor("#252C35"));
        tv_title.setText("采点");
        tv_title.setVisibility(View.VISIBLE);
        // The list is read back from the arguments rather than from a field, so it comes from
        // whatever Bundle the fragment currently holds.
        List<String> points = getArguments().getStringArrayList("stringList");
        Item_ShowPointAdapter adapter = new Item_ShowPointAdapter(R.layout.item_point1, points);
        rv_point.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_point.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (onMaterialItemClickListener != null) {
                // The item is looked up in the adapter's data at the tapped position. Tapping the
                // second row passes the element at index 1.
                onMaterialItemClickListener.onItemClick(adapter.getData().get(position));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_point;
    }
}
