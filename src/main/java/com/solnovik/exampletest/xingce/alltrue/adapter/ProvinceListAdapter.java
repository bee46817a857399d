/*
 * Binds province names with a checkbox and keeps the checked state as row positions plus the
 * chosen items, reporting the items to the listener after each tap. On every bind, status 1
 * empties the positions and status 2 rebuilds them as 0 up to the selection size minus one. Status
 * 0 hides the box and status 3 keeps the positions as they are. Any tap sets status to 3, so the
 * emptying or rebuilding runs only until the user first touches a box.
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
import com.solnovik.exampletest.bean.xingce.alltrue.ProvinceListBean;

import java.util.ArrayList;
import java.util.List;

public class ProvinceListAdapter extends BaseQuickAdapter<ProvinceListBean.DataBean, BaseViewHolder> {
    /**
     * Chosen items; getSelectList and the listener receive this same list object.
     */
    private List<ProvinceListBean.DataBean> selectList = new ArrayList<>();
    private List<ProvinceListBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * @return 选择的list
     */
    public List<ProvinceListBean.DataBean> getSelectList() {
        return selectList;
    }

    private List<Integer> checkPositionlist = new ArrayList<>();
    private int status;

    public ProvinceListAdapter(int layoutResId, @Nullable List<ProvinceListBean.DataBean> data) {
        super(layoutResId, data);
        // Holds the caller's list as given, so it is null when null was passed.
        this.dataBeans = data;
    }


    /**
     * With status 2 the next binds mark positions 0 to n−1, which matches the chosen rows only
     * when the list given is the full data in display order.
     */
    public void setSelectAll(List<ProvinceListBean.DataBean> dataBeans) {
        if (dataBeans != null) {
            selectList.clear();
            selectList.addAll(dataBeans);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        selectList.clear();
        checkPositionlist.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceListBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName_());
        CheckBox checkBox = helper.getView(R.id.iv_select);
        ImageView iv_select_normal = helper.getView(R.id.iv_select_normal);
        if (status == 0) {
            checkBox.setVisibility(View.GONE);
            iv_select_normal.setVisibility(View.VISIBLE);

        } else if (status == 1) {
            checkBox.setVisibility(View.VISIBLE);
            iv_select_normal.setVisibility(View.GONE);
            // This runs on every bind while status is 1, so every row comes out unchecked.
            checkPositionlist.clear();
        } else if (status == 2) {
            checkBox.setVisibility(View.VISIBLE);
            iv_select_normal.setVisibility(View.GONE);
            checkPositionlist.clear();
            // A selection of 3 items yields positions {0, 1, 2}: rows 0–2 show checked whichever
            // items were chosen.
            for (int i = 0; i < selectList.size(); i++) {
                checkPositionlist.add(new Integer(i));
            }

        } else if (status == 3) {

            checkBox.setVisibility(View.VISIBLE);
            iv_select_normal.setVisibility(View.GONE);

        }
        LogUtil.e("位置  "+helper.getAdapterPosition()+"xxx");
        // The position record alone decides the check state, since the branches above set only
        // visibility.
        if (checkPositionlist.contains(new Integer(helper.getAdapterPosition()) )) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        ViewUtils.expandTouchArea(checkBox, 10, 10, 10, 10);

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked view is this row's checkbox, already toggled by the click.
                CheckBox  checkBox1 = (CheckBox) view;
                if (checkBox1.isChecked()) {
                    checkBox1.setChecked(true);

                    LogUtil.e("位置1   "+helper.getAdapterPosition()+"xxx");
                    if (!checkPositionlist.contains( new Integer(helper.getAdapterPosition()) )) {
                        checkPositionlist.add(new Integer(helper.getAdapterPosition()));
                    }
                    if (!selectList.contains(item)) {
                        selectList.add(item);
                    }
                    // Checking also moves to status 3, so later binds no longer clear (status 1)
                    // or rebuild (status 2) the positions and this check survives.
                    status = 3;


                }  else {

                    checkBox1.setChecked(false);
                    LogUtil.e("位置2  "+helper.getAdapterPosition()+"xxx");
                    if (checkPositionlist.contains( new Integer(helper.getAdapterPosition()) )) {
                        // Removing an Integer object removes that value, not the entry at that
                        // index.
                        checkPositionlist.remove(new Integer(helper.getAdapterPosition()));
                    }
                    if (selectList.contains(item)) {
                        selectList.remove(item);
                    }

                    status = 3;
                }
                // Called after both checking and unchecking, with the live selection list.
                if (provinceListClickListener != null) {
                    provinceListClickListener.onItemChecked(view, selectList);
                }
            }
        });



    }


    public void setStatus(int status) {
        this.status = status;
    }

    public ProvinceCheckClickListener provinceListClickListener;

    public ProvinceCheckClickListener getProvinceListClickListener() {
        return provinceListClickListener;
    }

    public void setProvinceListClickListener(ProvinceCheckClickListener provinceListClickListener) {
        this.provinceListClickListener = provinceListClickListener;
    }

    public interface ProvinceCheckClickListener {
        void onItemChecked(View v, List<ProvinceListBean.DataBean> selectlist);
    }
}
