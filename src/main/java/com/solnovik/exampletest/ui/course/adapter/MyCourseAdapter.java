/*
 * Shows schedule course packages as expandable rows. Each row has a name, a description, progress
 * text and bar, and a nested RecyclerView of the package's courses. setData copies entries into a
 * list the adapter owns and redraws. Tapping ll_content flips the package's extend flag and
 * rebinds that row. The expanded state lives on the MyScheduleCoursePkg object, not on the view,
 * so it survives recycling.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.course.MyScheduleCoursePkg;

import java.util.ArrayList;
import java.util.List;

public class MyCourseAdapter extends BaseItemClickAdapter<MyScheduleCoursePkg, MyCourseAdapter.Holder> {
    private final List<MyScheduleCoursePkg> list = new ArrayList<>();


    /**
     * Clears before copying, so a null argument leaves the list empty. Later changes to the
     * caller's list don't show, but the item objects are shared.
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
        // attachToRoot is false because RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_course_detail, parent, false));
    }


    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final Context context = holder.itemView.getContext();
        MyScheduleCoursePkg item = list.get(position);
        holder.tvName.setText(item.getPkgName());
        holder.tvDesc.setText(item.getCourseDesc());
        // Joins the localized label with the number: a progress of 40 gives "<course_progress>
        // 40%".
        holder.tvProgress.setText(context.getResources().getString(R.string.course_progress) + " " + String.valueOf(item.getProgress()) + "%");
        holder.progressBar.setProgress(item.getProgress());
        // Builds a new layout manager and child adapter on every bind, so the nested list always
        // matches the current item's courses.
        holder.rvCourse.setLayoutManager(new LinearLayoutManager(context));
        ScheduleCourseListAdapter adapter = new ScheduleCourseListAdapter();
        adapter.setData(item.getCourseList());
        holder.rvCourse.setAdapter(adapter);
        // The nested list shows only while the item is extended, and hides otherwise.
        holder.rvCourse.setVisibility(item.isExtend() ? View.VISIBLE : View.GONE);

        // Uses the position from the bind. notifyItemChanged rebinds the row, which applies the
        // new visibility.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyScheduleCoursePkg item = list.get(position);
                item.setExtend(!item.isExtend());
                notifyItemChanged(position);
            }
        });
        // Replaces the listener set just above; a view keeps only the last one, and both do the
        // same thing, so a tap toggles once.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyScheduleCoursePkg item = list.get(position);
                item.setExtend(!item.isExtend());
                notifyItemChanged(position);
            }
        });


    }


    @Override
    public int getItemCount() {
        // Counts the adapter's own list, which setData fills.
        return list.size();
    }

    /**
     * Looks up each child view once so binds don't search the layout again.
     */
    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvDesc;
        private final TextView tvProgress;
        private final ProgressBar progressBar;
        private final RecyclerView rvCourse;
        private final LinearLayout ll_content;

        public Holder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvDesc = view.findViewById(R.id.tv_desc);
            tvProgress = view.findViewById(R.id.tv_progress);
            progressBar = view.findViewById(R.id.progressBar);
            rvCourse = view.findViewById(R.id.rv_course);
            ll_content = view.findViewById(R.id.ll_content);
        }
    }

}
