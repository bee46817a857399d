/*
 * Binds Optional items to rows that show an icon, the item's name and a tv_checked view used as a
 * delete control. The icon is chosen by an exact match of the item's name against a fixed set of
 * titles, then by type 3, and is otherwise cleared. A tap on tv_checked is passed to
 * deleteItemClickListener with the row's current position and the bound item.
 */
package com.solnovik.exampletest.ui.fragment.training.module1.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.Optional;

import java.util.List;

public class OptionalAdapter extends BaseQuickAdapter<Optional, BaseViewHolder> {


    public OptionalAdapter(int layoutResId, @Nullable List<Optional> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Optional item) {
        // getName() must not be null, because equals is called on it and a null name throws a
        // NullPointerException. Name checks run before the type check, so an item of type 3 whose
        // name is in this list gets the icon for its name, not the group icon.
        if (item.getName().equals("会员中心")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.member).into((ImageView) helper.getView(R.id.iv_icon));
        } else if (item.getName().equals("公考基础能力训练")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.basic_training_files).into((ImageView) helper.getView(R.id.iv_icon));
        } else if (item.getName().equals("公考解题方法训练")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.basic_training_solve_method_examination).into((ImageView) helper.getView(R.id.iv_icon));
        } else if (item.getName().equals("行测真题")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.basic_training_actural).into((ImageView) helper.getView(R.id.iv_icon));
        } else if (item.getName().equals("自选训练")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.basic_training_self).into((ImageView) helper.getView(R.id.iv_icon));
        } else if (item.getName().equals("申论批改")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.basic_training_self).into((ImageView) helper.getView(R.id.iv_icon));
        } else if (item.getName().equals("小申论解题能力训练")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.essay_basic_files).into((ImageView) helper.getView(R.id.iv_icon));
        } else if (item.getName().equals("大申论解题方法训练")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.essay_training_method).into((ImageView) helper.getView(R.id.iv_icon));
        } else if (item.getName().equals("申论真题")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.essay_training_actual).into((ImageView) helper.getView(R.id.iv_icon));
        } else if (item.getName().equals("专项训练")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.essay_training_special).into((ImageView) helper.getView(R.id.iv_icon));
        } else if (item.getName().equals("我的课程")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.challenge_tab_on).into((ImageView) helper.getView(R.id.iv_icon));
        } else if (item.getName().equals("错题本")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.book_wrong_question_book).into((ImageView) helper.getView(R.id.iv_icon));
        } else if (item.getName().equals("优题本")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.book_featured_book).into((ImageView) helper.getView(R.id.iv_icon));
        } else if (item.getName().equals("总结本")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.book_summary_book).into((ImageView) helper.getView(R.id.iv_icon));
        } else if (item.getName().equals("摘记本")) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.book_notes_book).into((ImageView) helper.getView(R.id.iv_icon));
        } else if (item.getType() == 3) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.group).into((ImageView) helper.getView(R.id.iv_icon));
        } else {
            // A null model is loaded rather than skipping the load so that Glide cancels any
            // pending request on this recycled ImageView and clears it; otherwise the icon of an
            // earlier row would stay visible.
            Glide.with(helper.itemView.getContext()).load((String) null).into((ImageView) helper.getView(R.id.iv_icon));
        }

        helper.setText(R.id.tv_name,item.getName());
        // A new click listener is set on each bind so that it captures the item now bound to this
        // holder; the position is read at click time and can be -1 if the row is being removed.
        helper.getView(R.id.tv_checked).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(deleteItemClickListener != null){
                    deleteItemClickListener.onClick(helper.getAdapterPosition(),item);
                }
            }
        });
    }

    /**
     * Null until set; delete taps do nothing while it is null. The field is public, so it can also
     * be assigned without the setter.
     */
    public OptionalAdapter.DeleteItemClickListener deleteItemClickListener;

    public DeleteItemClickListener getDeleteItemClickListener() {
        return deleteItemClickListener;
    }

    public void setDeleteItemClickListener(DeleteItemClickListener deleteItemClickListener) {
        this.deleteItemClickListener = deleteItemClickListener;
    }

    /**
     * position is the adapter position at the moment of the tap, and data is the item that was
     * bound when the listener was attached.
     */
    public static interface DeleteItemClickListener{
        public void onClick(int position,Optional data);
    }
}
