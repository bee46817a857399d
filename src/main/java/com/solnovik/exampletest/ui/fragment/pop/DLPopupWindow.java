package com.solnovik.exampletest.ui.fragment.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * A drop-down menu of {@link DLPopItem} rows on a dark background; a tapped row is reported by its position and
 * closes the menu.
 */
public class DLPopupWindow extends PopupWindow {

    public interface OnItemClickListener {
        void OnClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * @param style the menu's look, as the caller names it; the rows look the same in each
     */
    public DLPopupWindow(Context context, List<DLPopItem> items, int style) {
        super(context);
        ListView listView = new ListView(context);
        listView.setAdapter(new PopAdapter(context, items));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.OnClick(position);
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
