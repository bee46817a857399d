/*
 * Shows a fixed menu of seven course types, each a label with an icon above it, and lets the user
 * pick one. The picked row is kept as nowPosition, which starts at 0, so the first type is picked
 * before any click. Binding chooses the label and icon by row position, then marks the picked row
 * as selected and gives it a shadow background. A click stores the row, redraws all rows and
 * passes the position as the item to the inherited listener.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;

public class ScheduleCourseTypeAdapter extends BaseItemClickAdapter<Integer, ScheduleCourseTypeAdapter.Holder> {

    /**
     * Defaults to 0, so getNowPosition returns the first type until the user picks another.
     */
    private int nowPosition;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_schedule_course_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ScheduleCourseTypeAdapter.Holder holder, int position) {
        Context context = holder.itemView.getContext();
        //选项类型设置
        switch (position) {
            case 0:
                // Labels come from string resources for the first five rows and are fixed text for
                // the last two.
                setType(context, holder.tvType, context.getResources().getString(R.string.speech_understanding), R.drawable.speech_understanding_se);
                break;
            case 1:
                setType(context, holder.tvType, context.getResources().getString(R.string.number_of_relations), R.drawable.number_of_relations_se);
                break;
            case 2:
                setType(context, holder.tvType, context.getResources().getString(R.string.judgment_reasoning), R.drawable.judgment_reasoning_se);
                break;
            case 3:
                setType(context, holder.tvType, context.getResources().getString(R.string.analyse_information), R.drawable.analyse_information_se);
                break;
            case 4:
                setType(context, holder.tvType, context.getResources().getString(R.string.common_sense_judgment), R.drawable.analyse_information_se);
                break;
            case 5:
                setType(context, holder.tvType, "小申论", R.mipmap.iv_small_shenglun);
                break;
            case 6:
                setType(context, holder.tvType, "大申论", R.mipmap.iv_big_shenglun);
                break;
        }
        // The background below reads the selected state set here, so the order matters.
        holder.tvType.setSelected(position == nowPosition);
        holder.itemView.setBackground(holder.tvType.isSelected() ?
                context.getResources().getDrawable(R.drawable.shadow_bg) : null);
    }


    public int getNowPosition() {
        return nowPosition;
    }

    private void setType(Context context, TextView tvType, String name, int resourceId) {
        tvType.setText(name);
        Drawable drawable = context.getResources().getDrawable(resourceId);
        // setCompoundDrawables draws with the bounds already on the drawable, so without setBounds
        // the icon would have no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvType.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public int getItemCount() {
        // Must match the cases in the switch; a higher count would bind rows with no label or icon
        // set.
        return 7;
    }

    private interface OnMyItemClicktener {
        void onMyItemClick(int position);
    }


    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView tvType;

        public Holder(View itemView) {
            super(itemView);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the boxed position as the item, as the Integer type argument of
                    // BaseItemClickAdapter allows.
                    nowPosition = getLayoutPosition();
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onMyItemClick(nowPosition);
                    }
                }
            });
        }
    }

}
