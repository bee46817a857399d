/*
 * Renders a three-level tree of NameUpdateBean rows as a flat list that grows and shrinks in
 * place. Each row's level picks its view type. Tapping a level-one or level-two row flips its
 * isExpand flag and either inserts its direct children right after it or removes the rows below
 * it, then reports that exact range to RecyclerView so the change animates. The list passed to the
 * constructor is the one mutated, so the caller sees rows come and go. The optional ExpandListener
 * hears only about expansions, with the level of the row that opened.
 */
package com.solnovik.exampletest.adapter.shopping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.NameUpdateBean;

import java.util.List;

public class RecyclerAdapter3 extends RecyclerView.Adapter {
    private static final String TAG = RecyclerAdapter3.class.getSimpleName();
    private static final int TYPE_LEVEL_ONE=1;
    private static final int TYPE_LEVEL_TWO=2;
    private static final int TYPE_LEVEL_THREE=3;

    private Context context;
    /**
     * Holds only the visible rows; descendants of collapsed rows are absent here and live in their
     * parent's child lists.
     */
    private List<NameUpdateBean> items;
    /**
     * Set through setOnMyItemClickListener and may be null, which every call site checks.
     */
    public ExpandListener expandListener;

    private boolean pending= false;
    public RecyclerAdapter3(Context context, List<NameUpdateBean> items) {
        this.context = context;
        this.items = items;
    }


    public ExpandListener getExpandListener() {
        return expandListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Levels 1, 2 and 3 each get their own type; 0 or any other value falls back to level one,
        // so a level 5 row uses the level-one layout and collapse behaviour.
        if(items.get(position).getLevel()!=0){
            if(items.get(position).getLevel()==1)
                return TYPE_LEVEL_ONE;
            else if(items.get(position).getLevel()==2)
                return TYPE_LEVEL_TWO;
            else if(items.get(position).getLevel()==3)
                return TYPE_LEVEL_THREE;
            else
                return TYPE_LEVEL_ONE;
        }else {
            return TYPE_LEVEL_ONE;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if(holder.getItemViewType()==TYPE_LEVEL_ONE){
           LevelOneHolder oneHolder=(LevelOneHolder) holder;
           oneHolder.title.setText(items.get(position).getName());
            // A fresh listener is attached on every bind, replacing the one from the row that last
            // used this view.
            oneHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read inside the click instead of the bound position,
                    // because earlier expands and collapses shift rows after binding.
                    NameUpdateBean nameUpdateBean = items.get(holder.getAdapterPosition());
                    List<NameUpdateBean> two = nameUpdateBean.getChild01();
                    // Counts how many rows the collapse takes out, so the reported range matches
                    // the list change.
                    int size = 0;
                    if (nameUpdateBean.isExpand()) {
                        size =two.size();
                        nameUpdateBean.isExpand = false;
                        // Children are removed by object equality, not by index. Any expanded
                        // child is reset to collapsed and its grandchildren are removed too, so
                        // reopening the parent shows only its direct children.
                        for (int j=0;j<two.size();j++){
                            NameUpdateBean two_bean = two.get(j);
                            items.remove(two_bean);
                            if(two_bean.isExpand){
                                two_bean.isExpand= false;
                                List<NameUpdateBean> three = two_bean.getChild02();
                                if(three!=null) {
                                    for (int k = 0; k < three.size(); k++) {
                                        NameUpdateBean three_bean = three.get(k);
                                        items.remove(three_bean);
                                    }
                                    // Example: a parent with two children, one of them expanded
                                    // with three grandchildren, gives size 2 + 3 = 5, so rows
                                    // position+1 through position+5 are reported removed.
                                    size = size +two_bean.getChild02().size();
                                }
                            }
                        }
                        // The range starts just after the clicked row, which stays in place; this
                        // relies on the removed rows having sat directly below it.
                        notifyItemRangeRemoved(holder.getAdapterPosition()+1, size);
                        
                    } else {
                        // Expanding inserts only direct children; grandchildren come back only
                        // when their level-two row is tapped again.
                        nameUpdateBean.isExpand = true;
                        for (int j = 0; j < two.size(); j++) {
                            NameUpdateBean two_bean = two.get(j);
                            items.add(holder.getAdapterPosition() + 1, two_bean);
                        }
                        // The listener is told after the insert notification, with level 1 and
                        // true.
                        notifyItemRangeInserted(holder.getAdapterPosition() + 1, two.size());
                        if (expandListener != null) {
                            expandListener.onExpandChanged(1, true);
                        }
                    }
                }
            });
        }else if(holder.getItemViewType()==TYPE_LEVEL_TWO){
            LevelTwoHolder twoHolder=(LevelTwoHolder) holder;
            twoHolder.title.setText(items.get(position).getName());
            twoHolder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    NameUpdateBean nameUpdateBean = items.get(holder.getAdapterPosition());
                    // Every level-two tap shows a short toast with a fixed prefix and the row
                    // name, before expanding or collapsing.
                    Toast.makeText(context, "点击了：" + nameUpdateBean.getName(), Toast.LENGTH_SHORT).show();
                    List<NameUpdateBean> three = nameUpdateBean.getChild02();
                    // The flag flips even when the row has no child list; in that case nothing is
                    // inserted or removed and the listener is not called.
                    if (nameUpdateBean.isExpand()) {
                        nameUpdateBean.isExpand = false;
                        if (three == null) {
                            return;
                        }
                        for (int k = 0; k < three.size(); k++) {
                            NameUpdateBean three_bean = three.get(k);
                            items.remove(three_bean);
                        }
                        // Example: three grandchildren under the row at position 4 are reported
                        // removed at positions 5 to 7.
                        notifyItemRangeRemoved(holder.getAdapterPosition()+1, three.size());
                    } else {
                        nameUpdateBean.isExpand = true;
                        if (three == null) {
                            return;
                        }
                        for (int k = 0; k < three.size(); k++) {
                            NameUpdateBean three_bean = three.get(k);
                            items.add(holder.getAdapterPosition() + 1, three_bean);
                        }
                        notifyItemRangeInserted(holder.getAdapterPosition()+1, three.size());
                        if (expandListener != null) {
                            // Reported as level 2, and only on expansion.
                            expandListener.onExpandChanged(2, true);
                        }
                    }
                }
            });
        }else if(holder.getItemViewType()==TYPE_LEVEL_THREE){
            LevelThreeHolder threeHolder=(LevelThreeHolder) holder;
            threeHolder.title.setText(items.get(position).getName());
            // Level-three rows are leaves: a tap shows the toast and changes nothing in the list.
            threeHolder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // The position is read at click time, like the other two levels.
                    NameUpdateBean nameUpdateBean = items.get(holder.getAdapterPosition());
                    Toast.makeText(context, "点击了：" + nameUpdateBean.getName(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context and attachToRoot false, so RecyclerView attaches
        // the view itself and the parent's layout params still apply.
        switch(viewType){
            case TYPE_LEVEL_ONE:
                return new LevelOneHolder(LayoutInflater.from(context).inflate(R.layout.item_tree_level_one,parent,false));
            case TYPE_LEVEL_TWO:
                return new LevelTwoHolder(LayoutInflater.from(context).inflate(R.layout.item_tree_level_two,parent,false));
            case TYPE_LEVEL_THREE:
                return new LevelThreeHolder(LayoutInflater.from(context).inflate(R.layout.item_tree_level_three,parent,false));
        }
        // Reached only for a type other than 1, 2 or 3, which getItemViewType does not produce.
        return null;
    }

    public void setOnMyItemClickListener(ExpandListener expandListener){
        this.expandListener=expandListener;
    }
    public interface ExpandListener{
        /**
         * Receives the level of the row that opened; the second argument is true at every call
         * shown.
         */
        void onExpandChanged(int level,boolean ungroupable);
    }

    class LevelOneHolder extends RecyclerView.ViewHolder{
        TextView title;
        public LevelOneHolder( View itemView) {
            super(itemView);
            // All three holders look up the same view id, so each level's layout must contain a
            // TextView with that id.
            title=(TextView)itemView.findViewById(R.id.tv_test_name);

        }
    }
    class LevelTwoHolder extends RecyclerView.ViewHolder{
        TextView title;
        public LevelTwoHolder( View itemView) {
            super(itemView);
            title=(TextView)itemView.findViewById(R.id.tv_test_name);

        }
    }
    class LevelThreeHolder extends RecyclerView.ViewHolder{
        TextView title;
        public LevelThreeHolder( View itemView) {
            super(itemView);
            title=(TextView)itemView.findViewById(R.id.tv_test_name);
        }
    }

}
