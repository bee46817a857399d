/*
 * Shows a fixed menu of icon-and-label entries chosen by a menu number. Each entry has a check box
 * whose clicks go to the listener held by the base click adapter. setData(int) picks the menu and
 * redraws the list. getItemCount sizes the list from the same number, and onBindViewHolder fills
 * each row's icon and label by its position within that menu.
 */
package com.solnovik.exampletest.ui.fragment.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.ui.fragment.training.bean.SelfEntryInfo;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelfQuickEntryAdapter extends BaseItemClickAdapter<SelfEntryInfo, SelfQuickEntryAdapter.Holder> {

    private final List<SelfEntryInfo> list;
    private Context mContent;
    /**
     * Menu selector. Values 1 to 4 each have their own entries, and it stays 0 until setData(int)
     * is called.
     */
    private int typeD;

    public SelfQuickEntryAdapter(Context context) {
        mContent = context;
        list = new ArrayList<>();

    }

    /**
     * Empties the held list and refills it with the given entries in place, since the field is
     * final. A null argument leaves it empty. The whole list is then redrawn.
     */
    public void setData(List<SelfEntryInfo> infos) {
        this.list.clear();
        if (infos != null) {
            this.list.addAll(infos);
        }
        notifyDataSetChanged();

    }
    /**
     * Switching menus also changes the item count, so the whole list is redrawn rather than single
     * items.
     */
    public void setData(int typeD) {
        this.typeD=typeD;
        notifyDataSetChanged();

    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myself_quick_entry_info, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // Each branch matches getItemCount: menu 1 binds positions 0 to 7, menu 2 binds position
        // 0, menu 3 binds 0 and 1, and menu 4 binds 0 to 3. A typeD outside 1 to 4 matches no
        // branch, so the four counted rows keep whatever the view held before.
        if (typeD==1) {

            switch (position) {
                case 0:
                    // Icons are loaded through the Context passed to the constructor, not through
                    // the parent view's context.
                    holder.icon.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.basic_training_files));
                    holder.name.setText("公考基础能力训练");
                    break;
                case 1:
                    holder.icon.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.basic_training_solve_method_examination));
                    holder.name.setText("公考解题方法训练");
                    break;
                case 2:
                    holder.icon.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.basic_training_actural));
                    holder.name.setText("真题题库");
                    break;
                case 3:
                    holder.icon.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.basic_training_reward));
                    holder.name.setText("悬赏题库");
                    break;
                case 4:
                    holder.icon.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.basic_training_self));
                    holder.name.setText("自选题库");
                    break;

                case 5:
                    holder.icon.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.ability_points));
                    holder.name.setText("申论批改");
                    break;

                case 6:
                    holder.icon.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.essay_basic_files));
                    holder.name.setText("小申论解题能力训练");
                    break;

                case 7:
                    holder.icon.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.basic_training_actural));
                    holder.name.setText("大申论解题能力训练");
                    break;
            }
        }else if (typeD==2){

            switch (position) {
                case 0:
                    holder.icon.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.basic_training_actural));
                    holder.name.setText("我的课程");
                    break;
            }
        }else if (typeD==3){

            switch (position) {
                case 0:
                    holder.icon.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.ability_points));
                    holder.name.setText("公考基础能力训练");
                    break;
                case 1:
                    holder.icon.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.ability_points));
                    holder.name.setText("公考基础训练");
                    break;
            }
        }else  if (typeD==4){

            switch (position) {
                case 0:
                    holder.icon.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.book_wrong_question_book));
                    holder.name.setText("错题本");
                    break;
                case 1:
                    holder.icon.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.book_featured_book));
                    holder.name.setText("优题本");
                    break;
                case 2:
                    holder.icon.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.book_summary_book));
                    holder.name.setText("总结本");
                    break;
                case 3:
                    holder.icon.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.book_notes_book));
                    holder.name.setText("摘记本");
                    break;
            }
        }

    }

    @Override
    public int getItemCount() {
        // Menus 1, 2 and 3 give 8, 1 and 2 rows. Every other value, including the initial 0, gives
        // 4.
        if (typeD==1) {
            return 8;
        }else if (typeD==2){
            return 1;

        }else if (typeD==3){
            return 2;

        }
        return  4;
    }

    /**
     * Holds the icon, label and check box found once in the inflated row, so binding does not
     * search the view again.
     */
    protected class Holder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView name;
        private final CheckBox check;

        public Holder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.iv_icon);
            name = (TextView) view.findViewById(R.id.tv_name);
            check=(CheckBox) view.findViewById(R.id.tv_checked);
            // One click listener is set per holder when it is created, and the position is read at
            // click time, so a recycled holder still reports the row it shows now.
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The inherited listener must implement onItemClick because it is cast before
                    // use. It receives the row position, then typeD, then the check box state
                    // after the click toggled it.
                    if (listener != null) {
                        ((onItemClick)listener).getPosition(getAdapterPosition(),typeD,check.isChecked());
                    }



                }
            });

        }
    }
    /**
     * Receives the values sent from the holder's check box: the row position, the current menu
     * number and the checked state.
     */
    public interface onItemClick extends MyClickListener<SelfEntryInfo>{

        void getPosition(int groudposition, int childposition, boolean ischecked);

    }
}
