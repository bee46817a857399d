/*
 * Adds row callbacks to OptionalSettingAdapter. Each holder it creates gets one shared click
 * listener on its checkbox, add, less and type views. At click time the listener reads the
 * holder's current adapter position and forwards it to whichever screen listener is set. Rows are
 * supplied once, through setData in the constructor.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.debug.OptionalSetting;

import java.util.List;

/**
 * The optional-training settings rows of OptionalSettingAdapter, with the taps handed to the
 * screen's listeners (check, add, less, type popup) by row position instead of handled here.
 */
public class OptionalSettingAdapter1 extends OptionalSettingAdapter {

    public interface ItemCheckedListener {
        void onItemCheck(int position, boolean isChecked);
    }

    public interface ItemOnClickListener {
        void onAdd(int position);

        void onLess(int position);

        void onPopWindow(int position);
    }

    private ItemCheckedListener itemCheckedListener;
    private ItemOnClickListener itemOnClickListener;

    public OptionalSettingAdapter1(List<OptionalSetting> list) {
        setData(list);
    }

    public void setItemCheckedListener(ItemCheckedListener itemCheckedListener) {
        this.itemCheckedListener = itemCheckedListener;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Holder holder = super.onCreateViewHolder(parent, viewType);
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the holder is created,
                // because a holder is reused for different rows. It can be
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                int position = holder.getAdapterPosition();
                if (v.getId() == R.id.cb_selected) {
                    if (itemCheckedListener != null) {
                        itemCheckedListener.onItemCheck(position, ((CheckBox) v).isChecked());
                    }
                } else if (itemOnClickListener != null) {
                    if (v.getId() == R.id.iv_add) {
                        itemOnClickListener.onAdd(position);
                    } else if (v.getId() == R.id.iv_less) {
                        itemOnClickListener.onLess(position);
                    } else {
                        itemOnClickListener.onPopWindow(position);
                    }
                }
            }
        };
        // Each of these ids must exist in the parent adapter's row layout; otherwise findViewById
        // returns null and setOnClickListener throws.
        for (int id : new int[]{R.id.cb_selected, R.id.iv_add, R.id.iv_less, R.id.tv_type}) {
            holder.itemView.findViewById(id).setOnClickListener(onClick);
        }
        return holder;
    }
}
