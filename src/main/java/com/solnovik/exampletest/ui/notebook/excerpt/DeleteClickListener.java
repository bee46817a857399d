/*
 * Handles taps on child views in the excerpt's label grid. A tap on the item image opens a
 * one-button confirmation dialog. That dialog gets a DeleteConfirmListener, which carries this
 * listener and the tapped position.
 */
package com.solnovik.exampletest.ui.notebook.excerpt;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.widget.dialog.OneButtonConfirmDialog;

class DeleteClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ExcerptDetailActivity activity;
    /**
     * Detail response whose label list the tapped position indexes into. The activity builds a new
     * listener for each detail load, so this bean matches the grid's current data.
     */
    final ExcerptDetailBean1 bean;

    DeleteClickListener(ExcerptDetailActivity activity, ExcerptDetailBean1 bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.image_view: // 删除

                OneButtonConfirmDialog dialog = new OneButtonConfirmDialog(
                        activity, "是否删除", new DeleteConfirmListener(this, position));
                dialog.show();
                break;
        }
    }
}
