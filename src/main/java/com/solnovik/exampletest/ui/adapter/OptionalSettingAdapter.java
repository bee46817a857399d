/*
 * Lists option settings grouped by mode, with a description header on the first row of each mode
 * group. setData sorts the given settings by mode so that groups are contiguous, and binding
 * compares each row's mode with the row above to decide on the header. Rows of mode 1 show a count
 * stepper bounded 0 to 10, and other modes show a type chooser that opens a shared popup. Every
 * change is written straight into the OptionalSetting object and followed by a full redraw.
 */
package com.solnovik.exampletest.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.debug.OptionalSetting;
import com.solnovik.exampletest.widget.popwindow.OptionalTypePopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OptionalSettingAdapter extends BaseItemClickAdapter<OptionalSetting, OptionalSettingAdapter.Holder> {
    /**
     * Choices offered by the type popup, passed to it once when the popup is first built.
     */
    public static final String[] OPTIONAL_TYPE = new String[]{
            "数字推理速推方法",
            "矛包反",
            "信息对应点法",
            "毛包反1",
            "毛包反2",
            "毛包反3",
            "毛包反4"
    };

    private final List<OptionalSetting> list = new ArrayList<>();
    /**
     * Created lazily on the first type click and reused afterwards.
     */
    private OptionalTypePopup optionalTypePopup;
    // setting whose type the popup currently edits
    private OptionalSetting chooseSetting;

    public void setData(List<OptionalSetting> list) {
        this.list.clear();
        if (list != null) {
            // Sorts the caller's list in place, ascending by mode. Collections.sort is stable, so
            // settings with the same mode keep their given order; for example, modes [2, 1, 2, 1]
            // become [1, 1, 2, 2].
            Collections.sort(list, new Comparator<OptionalSetting>() {
                @Override
                public int compare(OptionalSetting option1, OptionalSetting option2) {
                    if (option1.getMode() > option2.getMode()) {
                        return 1;
                    } else if (option1.getMode() < option2.getMode()) {
                        return -1;
                    } else if (option1.getMode() == option2.getMode()) {
                        return 0;
                    }
                    return 0;
                }
            });
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Context context = holder.itemView.getContext();
        OptionalSetting data = list.get(position);
        // The header text depends on mode: modes 1, 2 and 3 have their own descriptions, and any
        // other mode falls back to the number description.
        holder.desc.setVisibility(showInitals(position, data) ? View.VISIBLE : View.GONE);
        if (holder.desc.getVisibility() == View.VISIBLE) {
            switch (data.getMode()) {
                case 1: {
                    holder.desc.setText(context.getString(R.string.optional_mode_desc));
                    break;
                }
                case 2: {
                    holder.desc.setText(context.getString(R.string.optional_difficulty_desc));
                    break;
                }
                case 3: {
                    holder.desc.setText(context.getString(R.string.optional_sources_desc));
                    break;
                }
                default:
                    holder.desc.setText(context.getString(R.string.optional_number_desc));
            }
        }
        // Sets both the selected and the checked state from the data, so a recycled row shows this
        // setting's choice rather than the previous one.
        holder.cb_selected.setSelected(data.isSelected());
        holder.cb_selected.setChecked(data.isSelected());
        // Mode 1 rows edit a count and every other mode edits a type, so only one of the two
        // sections is visible.
        boolean isCount = data.getMode() == 1;
        holder.llCount.setVisibility(isCount ? View.VISIBLE : View.GONE);
        holder.llType.setVisibility(isCount ? View.GONE : View.VISIBLE);
        holder.name.setText(data.getName());
        holder.number.setText("" + data.getCount());
        holder.modeType.setText(data.getType());
    }

    /**
     * True for the first row and wherever the mode differs from the row above. With modes [1, 1,
     * 2], the header shows at positions 0 and 2.
     */
    private boolean showInitals(int position, OptionalSetting data) {
        if (position == 0) {
            return true;
        } else {
            return list.get(position - 1).getMode() != data.getMode();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView desc;
        private final CheckBox cb_selected;
        private final TextView name;
        private final ImageView less;
        private final TextView number;
        private final ImageView add;
        private final TextView modeType;
        private final LinearLayout llType;
        private final LinearLayout llCount;

        public Holder(View itemView) {
            super(itemView);
            desc = itemView.findViewById(R.id.tv_desc);
            cb_selected = itemView.findViewById(R.id.cb_selected);
            name = itemView.findViewById(R.id.tv_name);
            llCount = itemView.findViewById(R.id.ll_count);
            less = itemView.findViewById(R.id.iv_less);
            number = itemView.findViewById(R.id.tv_number);
            add = itemView.findViewById(R.id.iv_add);
            llType = itemView.findViewById(R.id.ll_type);
            modeType = itemView.findViewById(R.id.tv_type);
            cb_selected.setOnClickListener(this);
            less.setOnClickListener(this);
            add.setOnClickListener(this);
            itemView.findViewById(R.id.tv_type).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The setting is looked up by the holder's current adapter position at the time of the
            // click.
            OptionalSetting data = list.get(getAdapterPosition());
            switch (id) {
                case R.id.cb_selected: {
                    // Toggles the stored flag and redraws, so the checkbox state comes from the
                    // data on rebind.
                    data.setSelected(!data.isSelected());
                    notifyDataSetChanged();
                    break;
                }
                case R.id.iv_add: {
                    // The count is capped at 10: at 10 the add button does nothing and nothing is
                    // redrawn.
                    if (data.getCount() < 10) {
                        data.setCount(data.getCount() + 1);
                        notifyDataSetChanged();
                    }
                    break;
                }
                case R.id.iv_less: {
                    // The count stops at 0, so it never goes negative.
                    if (data.getCount() > 0) {
                        data.setCount(data.getCount() - 1);
                        notifyDataSetChanged();
                    }
                    break;
                }
                case R.id.tv_type: {
                    showType(view, data);
                    break;
                }
            }
        }
    }

    /**
     * Remembers the setting in chooseSetting because the popup's listener is made once and reads
     * that field, so a choice applies to the setting whose type was tapped last. The popup keeps
     * the context of the first view clicked, and setNowType marks the current type before each
     * show.
     */
    private void showType(final View view, final OptionalSetting optionalSetting) {
        chooseSetting = optionalSetting;
        if (optionalTypePopup == null) {
            OptionalTypePopup.OnChooseListener onChooseListener = new OptionalTypePopup.OnChooseListener() {
                @Override
                public void onChoose(String type) {
                    chooseSetting.setType(type);
                    notifyDataSetChanged();
                }
            };
            optionalTypePopup = new OptionalTypePopup(view.getContext(), false, onChooseListener, OPTIONAL_TYPE);
        }
        optionalTypePopup.setNowType(optionalSetting.getType());
        optionalTypePopup.show(view);
    }
}
