/*
 * Shows a list of scheduled courses, each drawn as studied or still recommended and carrying a
 * toggle for whether it is added. setData copies the incoming courses into the adapter's own list.
 * Binding sets selected states, the tag's background and the tag's text from whether the course is
 * completed, and sets the control's selected state from its added flag. A tap on the control flips
 * that flag on the course object itself and redraws just that row.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.course.MyScheduleCourse;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.List;

public class ScheduleCourseListAdapter extends BaseItemClickAdapter<MyScheduleCourse, ScheduleCourseListAdapter.Holder> {
    private final List<MyScheduleCourse> list = new ArrayList<>();

    public void setData(List<MyScheduleCourse> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_schedule_course, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Context context = holder.itemView.getContext();
        MyScheduleCourse course = list.get(position);
        // Both views are marked selected while the course is not completed.
        holder.vState.setSelected(!course.isCompleted());
        holder.tvName.setSelected(!course.isCompleted());
        holder.tvName.setText(course.getName());
        holder.tvTag.setBackgroundResource(course.isCompleted() ? R.drawable.blue_shadow_rectangle
                : R.drawable.red_shadow_rectangle);
        holder.tvTag.setText(context.getResources().getString(course.isCompleted() ?
                R.string.already_studied : R.string.recommended_learning));
        // Reflects the course's added flag, which the control's click listener flips.
        holder.ivControl.setSelected(course.isIsadd());
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position shown is the one captured when this row was bound, since a new
                // listener is set on every bind.
                T.showShort("显示itemView" + position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final View vState;
        private final TextView tvName;
        private final TextView tvTag;
        private final ImageView ivControl;

        public Holder(View itemView) {
            super(itemView);
            vState = itemView.findViewById(R.id.v_state);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
            ivControl = (ImageView) itemView.findViewById(R.id.iv_control);
            ivControl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Changes the course object held in the list, so the new flag survives
                    // rebinding.
                    MyScheduleCourse course = list.get(getAdapterPosition());
                    course.setIsadd(!course.isIsadd());
                    // Redraws only this row; the tag and state views stay as they were because
                    // completion has not changed.
                    notifyItemChanged(getAdapterPosition());
                }
            });
        }
    }
}
