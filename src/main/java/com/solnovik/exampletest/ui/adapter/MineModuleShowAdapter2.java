/*
 * Binds Optional items in a BaseQuickAdapter list. Each row shows the item's name, an icon picked
 * by matching that name against a fixed set of module names, and a delete icon that reports to an
 * optional DeleItemModuleListener. The adapter never removes rows itself; deletion is left to the
 * listener. refreshData replaces the contents of the list that backs the adapter and then redraws
 * every row.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.Optional;

import java.util.List;

public class MineModuleShowAdapter2 extends BaseQuickAdapter<Optional, BaseViewHolder> {

    private DeleItemModuleListener deleItemModuleListener;
    /**
     * The same list object that getData() returned at construction, so refreshData edits the
     * adapter's data in place.
     */
    private List<Optional> optionalList;


    public MineModuleShowAdapter2(int layoutResId, @Nullable List<Optional> data) {
        super(layoutResId, data);
        // Read after super() has stored the data, so it refers to the base adapter's own list.
        this.optionalList = getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, Optional item) {
        helper.setText(R.id.tv_module, item.getName());
        // Matching uses exact string equality on getName(), which must not be null, and names
        // outside the chain fall to the final else. Each branch loads a local mipmap resource into
        // iv_module_icon through Glide tied to the row's context.
        if (item.getName().equals("会员中心")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.member).into((ImageView) helper.getView(R.id.iv_module_icon));
        }else if(item.getName().equals("公考基础能力训练")){
            Glide.with(helper.itemView.getContext()).load(R.mipmap.basic_training_files).into((ImageView) helper.getView(R.id.iv_module_icon));
        }else if(item.getName().equals("公考解题方法训练")){
            Glide.with(helper.itemView.getContext()).load(R.mipmap.basic_training_solve_method_examination).into((ImageView) helper.getView(R.id.iv_module_icon));
        }else if(item.getName().equals("行测全真题库")){
            Glide.with(helper.itemView.getContext()).load(R.mipmap.basic_training_actural).into((ImageView) helper.getView(R.id.iv_module_icon));
        }else if(item.getName().equals("自选训练")){
            Glide.with(helper.itemView.getContext()).load(R.mipmap.basic_training_self).into((ImageView) helper.getView(R.id.iv_module_icon));
        }else if(item.getName().equals("申论批改")){
            Glide.with(helper.itemView.getContext()).load(R.mipmap.basic_pigai).into((ImageView) helper.getView(R.id.iv_module_icon));
        }else if (item.getName().equals("小申论解题能力训练")){
            Glide.with(helper.itemView.getContext()).load(R.mipmap.essay_basic_files).into((ImageView) helper.getView(R.id.iv_module_icon));
        }else if (item.getName().equals("大申论解题方法训练")){
            Glide.with(helper.itemView.getContext()).load(R.mipmap.essay_training_method).into((ImageView) helper.getView(R.id.iv_module_icon));
        }else if(item.getName().equals("申论全真题库")){
            Glide.with(helper.itemView.getContext()).load(R.mipmap.essay_training_actual).into((ImageView) helper.getView(R.id.iv_module_icon));
        }else if(item.getName().equals("专项训练")){
            Glide.with(helper.itemView.getContext()).load(R.mipmap.essay_training_special).into((ImageView) helper.getView(R.id.iv_module_icon));
        }else if (item.getName().equals("我的课程")){
            Glide.with(helper.itemView.getContext()).load(R.mipmap.challenge_tab_on).into((ImageView) helper.getView(R.id.iv_module_icon));
        }else if (item.getName().equals("错题本")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.book_wrong_question_book).into((ImageView) helper.getView(R.id.iv_module_icon));
        }else if (item.getName().equals("优题本")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.book_featured_book).into((ImageView) helper.getView(R.id.iv_module_icon));
        }else if(item.getName().equals("总结本")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.book_summary_book).into((ImageView) helper.getView(R.id.iv_module_icon));
        }else if(item.getName().equals("摘记本")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.book_notes_book).into((ImageView) helper.getView(R.id.iv_module_icon));
        }else {
            // A null model makes Glide clear the target, so a recycled row does not keep a
            // previous row's icon; the cast selects the String overload of load.
            Glide.with(helper.itemView.getContext()).load((String) null).into((ImageView) helper.getView(R.id.iv_module_icon));
        }


        ImageView ivDelete = helper.getView(R.id.iv_delete);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleItemModuleListener != null) {
                    // The position is read when clicked rather than when bound, so it follows any
                    // changes made since.
                    deleItemModuleListener.delete(helper.getAdapterPosition(), item);
                }
            }
        });
    }

    public void refreshData(List<Optional> datas) {
        // datas must not be null; the old contents are cleared before the copy, so passing the
        // backing list itself would leave it empty.
        optionalList.clear();
        optionalList.addAll(datas);
        notifyDataSetChanged();
    }

    public DeleItemModuleListener getDeleItemModuleListener() {
        return deleItemModuleListener;
    }

    public void setDeleItemModuleListener(DeleItemModuleListener deleItemModuleListener) {
        // Clicks check this for null, so leaving it unset just ignores delete taps.
        this.deleItemModuleListener = deleItemModuleListener;
    }

    public interface DeleItemModuleListener {
        void delete(int pos, Optional optional);
    }

}
