/*
 * Binds test items (title and year) with a checkbox and keeps two parallel records of what is
 * checked. One holds row positions, which decide each row's check state when it is rebound. The
 * other holds the items themselves, which are handed to the listener after every tap. The status
 * field, set by the caller before a refresh, picks the row look: 0 hides the box, 1 and 3 show it,
 * and 2 shows it and records every row as it binds. setSelectAll fills only the item record, so
 * setStatus(2) has to precede its refresh for the rows to appear checked.
 */
package com.solnovik.exampletest.xingce.alltrue.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.widget.ViewUtils;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestListBean;

import java.util.ArrayList;
import java.util.List;

public class ActualListAdapter1 extends BaseQuickAdapter<XinCeTestListBean.DataBean, BaseViewHolder> {
    /**
     * Checked items in tap order; getSelectList and the listener get this same list object, so
     * they see later changes.
     */
    private List<XinCeTestListBean.DataBean> selectList = new ArrayList<>();

    /**
     * @return 选择的list
     */
    public List<XinCeTestListBean.DataBean> getSelectList() {
        return selectList;
    }

    /**
     * Checked row positions held as boxed Integers, so that remove takes the remove(Object)
     * overload and removes by value.
     */
    private List<Integer> checkPositionlist = new ArrayList<>();
    /**
     * Defaults to 0, the hidden-checkbox look.
     */
    private int status;

    public ActualListAdapter1(int layoutResId, @Nullable List<XinCeTestListBean.DataBean> data) {
        super(layoutResId, data);
    }


    /**
     * Null input is ignored; otherwise the selection is replaced by the given items, and positions
     * are left to be recorded while binding.
     */
    public void setSelectAll(List<XinCeTestListBean.DataBean> dataBeans) {
        if (dataBeans != null) {
            selectList.clear();
            selectList.addAll(dataBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * Resets both records and redraws; status is left as it was.
     */
    public void clear() {
        selectList.clear();
        checkPositionlist.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, XinCeTestListBean.DataBean item) {
        helper
                .setText(R.id.tv_name, item.getTitle_())
                .setText(R.id.tv_time, item.getYear_());
        CheckBox checkBox = helper.getView(R.id.iv_select);
        ImageView iv_select_normal = helper.getView(R.id.iv_select_normal);
        if (status == 0) {
            checkBox.setVisibility(View.INVISIBLE);
            iv_select_normal.setVisibility(View.VISIBLE);
            checkBox.setChecked(false);

        } else if (status == 1) {
            checkBox.setVisibility(View.VISIBLE);
            iv_select_normal.setVisibility(View.INVISIBLE);
            checkBox.setChecked(false);

        } else if (status == 2) {
            checkBox.setVisibility(View.VISIBLE);
            iv_select_normal.setVisibility(View.INVISIBLE);
            checkBox.setChecked(true);
            // Only rows actually bound while status is 2 get recorded, for example rows 0–7 when
            // eight are on screen.
            if (!checkPositionlist.contains(new Integer(helper.getAdapterPosition()))) {
                checkPositionlist.add(new Integer(helper.getAdapterPosition()));
            }

        } else if (status == 3) {

            checkBox.setVisibility(View.VISIBLE);
            iv_select_normal.setVisibility(View.INVISIBLE);

        }

        // Whatever the branch above set, the final check state comes from the position record,
        // which is what survives view recycling.
        if (checkPositionlist.contains(new Integer(helper.getAdapterPosition()))) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // Widens the checkbox's tap area through ViewUtils by 10 on each side.
        ViewUtils.expandTouchArea(checkBox, 10, 10, 10, 10);

        // A click has already toggled the box, so isChecked() here is the new state.
        checkBox.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        if (checkBox.isChecked()) {
        checkBox.setChecked(true);

        if (!checkPositionlist.contains( new Integer(helper.getAdapterPosition()) )) {
        checkPositionlist.add(new Integer(helper.getAdapterPosition()));
        }
        if (!selectList.contains(item)) {
        selectList.add(item);
        }


        }  else {

        checkBox.setChecked(false);
        LogUtil.e("位置2  "+helper.getAdapterPosition()+"xxx");
        if (checkPositionlist.contains( new Integer(helper.getAdapterPosition()) )) {
        // Passing an Integer rather than an int makes this remove the position value instead of
        // the element at that index.
        checkPositionlist.remove(new Integer(helper.getAdapterPosition()));
        }
        if (selectList.contains(item)) {
        selectList.remove(item);
        }

        // Unchecking moves to status 3, so later binds stop recording every row as checked the way
        // status 2 does.
        status = 3;
        }
        // Called after both checking and unchecking, with the live selection list.
        if (actualListClickListener != null) {
        actualListClickListener.onItemChecked(view, selectList);
        }
        }
        });



    }


    public void setStatus(int status) {
        this.status = status;
    }

    public ActualListClickListener actualListClickListener;

    public ActualListClickListener getActualListClickListener() {
        return actualListClickListener;
    }

    public void setActualListClickListener(ActualListClickListener actualListClickListener) {
        this.actualListClickListener = actualListClickListener;
    }

    public interface ActualListClickListener {
        void onItemChecked(View v, List<XinCeTestListBean.DataBean> selectlist);
    }
}
