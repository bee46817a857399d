/*
 * Lists schedule course packages and shows only each package's name, in rows inflated from
 * item_schedule_course_detail1. setData replaces the adapter's own list, with null giving an empty
 * list, and redraws every row. Row count comes from that internal list.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.course.MyScheduleCoursePkg;

import java.util.ArrayList;
import java.util.List;

public class MyWorkCourseAdapter extends BaseItemClickAdapter<MyScheduleCoursePkg, MyWorkCourseAdapter.Holder> {
    private final List<MyScheduleCoursePkg> list = new ArrayList<>();


    /**
     * Copies entries rather than keeping the caller's list, so only a later setData changes what
     * is shown.
     */
    public void setData(final List<MyScheduleCoursePkg> list) {
        this.list.clear();
        if (list != null) {  //判空操作
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_course_detail1, parent, false));
    }


    /**
     * Only the name is bound, and the row at position must exist in the internal list.
     */
    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        holder.itemView.getContext();
        MyScheduleCoursePkg item = list.get(position);
        holder.tvName.setText(item.getPkgName());
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the name and tag views once when the holder is created.
     */
    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvTag;

        public Holder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvTag = view.findViewById(R.id.tv_tag);
        }
    }

}
