/*
 * Binds SelfEntryInfo items in a BaseQuickAdapter list: each row shows the item's name in
 * tv_module, and its iv_delete icon reports the row to an optional DeleItemModuleListener, which
 * must remove the row itself.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.training.bean.SelfEntryInfo;

import java.util.List;

public class MineModuleShowAdapter1 extends BaseQuickAdapter<SelfEntryInfo, BaseViewHolder> {

    private DeleItemModuleListener deleItemModuleListener;


    public MineModuleShowAdapter1(int layoutResId, @Nullable List<SelfEntryInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfEntryInfo item) {
        helper.setText(R.id.tv_module, item.getName());
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleItemModuleListener != null) {
                    // The position is read at click time, so it reflects moves or removals since
                    // binding; it can be RecyclerView.NO_POSITION while a layout is pending.
                    deleItemModuleListener.delete(helper.getAdapterPosition(), item);
                }
            }
        });
    }

    public DeleItemModuleListener getDeleItemModuleListener() {
        return deleItemModuleListener;
    }

    /**
     * May be set or cleared at any time, because the click handler checks it for null.
     */
    public void setDeleItemModuleListener(DeleItemModuleListener deleItemModuleListener) {
        this.deleItemModuleListener = deleItemModuleListener;
    }

    public interface DeleItemModuleListener {
        void delete(int pos, SelfEntryInfo selfEntryInfo);
    }

}
