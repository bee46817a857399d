/*
 * Shows a fixed list of five course types in a RecyclerView and highlights the one that is
 * selected. Each row gets its title string and top icon from its position alone. A click on any
 * row stores that row's layout position in selectedPosition, redraws every row so the old
 * highlight clears and the new one appears, then passes the position to the inherited
 * itemClickListener. selectedPosition starts at 0, so the first row is highlighted before any
 * click.
 */
package com.solnovik.exampletest.adapter.course;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;

public class ScheduleCourseTypeAdapter extends BaseItemClickAdapter<Integer,ScheduleCourseTypeAdapter.Holder> {

    /**
     * 当前选择的课程类型
     */
    private int selectedPosition;




    /**
     * Puts the drawable above the text. setCompoundDrawables draws nothing unless the drawable
     * already has bounds, so the drawable's own minimum width and height are used for them first.
     */
    private void setTextWithTopIcon(Context context, TextView textView,String title,@DrawableRes int drawableId) {
        textView.setText(title);
        Drawable drawable = context.getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
//        这一步必须要做,否则不会显示.
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * 获取选择的课程类型
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }


    /**
     * Each holder sets its click handler once, when the view is created. The handler reads the
     * holder's position at click time, so it still works after the view is recycled to another
     * row.
     */
    protected class Holder extends RecyclerView.ViewHolder{

        private final TextView textView;  //显示课程类型

        public Holder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_name);
            //设置点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A full notifyDataSetChanged rebinds every row, not just the clicked one, so
                    // the row that was selected before also loses its highlight.
                    selectedPosition =  getLayoutPosition();
                    //刷新数据
                    notifyDataSetChanged();
                    //点击事件回调
                    if(itemClickListener!=null){
                        itemClickListener.onItemClick(selectedPosition);
                    }
                }
            });

        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder viewHolder, int i) {
        Context context = viewHolder.itemView.getContext();

        // Content is chosen by position only, with no backing data list. getItemCount keeps
        // positions in the range 0–4, which covers each of the five cases.
        switch (i){
            case 0:
                setTextWithTopIcon(context,viewHolder.textView,context.getResources().getString(R.string.speech_understanding),R.drawable.speech_understanding_se);
                break;

            case 1:
                setTextWithTopIcon(context,viewHolder.textView,context.getResources().getString(R.string.number_of_relations),R.drawable.number_of_relations_se);
                break;

            case 2:
                setTextWithTopIcon(context,viewHolder.textView,context.getResources().getString(R.string.judgment_reasoning),R.drawable.judgment_reasoning_se);
                break;

            case 3:
                setTextWithTopIcon(context,viewHolder.textView,context.getResources().getString(R.string.analyse_information),R.drawable.analyse_information_se);
                break;

            case 4:
                setTextWithTopIcon(context,viewHolder.textView,context.getResources().getString(R.string.common_sense_judgment),R.drawable.analyse_information_se);
                break;

        }
        // The background is read back from the text view's selected flag, so both always follow
        // the same check. For example, with selectedPosition 2 only row 2 gets shadow_bg, and
        // every other row has its background set to null, which also clears a highlight left on a
        // recycled view.
        viewHolder.textView.setSelected(i == selectedPosition);
        viewHolder.itemView.setBackground(viewHolder.textView.isSelected() ? context.getResources().getDrawable(R.drawable.shadow_bg) : null);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_schedule_course_type, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // Must stay equal to the number of cases handled in onBindViewHolder.
        return 5;  //默认5组课程类型数据
    }


    private interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
