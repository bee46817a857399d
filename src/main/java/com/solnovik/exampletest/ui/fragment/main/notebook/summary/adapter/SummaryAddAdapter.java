/*
 * Adapts a list of SummaryPicture items to a RecyclerView with two layouts: an add-picture tile
 * and a picture tile that Glide loads from the item's URL. The row type depends only on whether a
 * header view has been stored. Once setHeaderView1 receives a non-null view every row uses the add
 * layout; otherwise every row shows a picture. Taps on the add tile go to the nested listener
 * interface, which the host sets through setOnClickListener.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.summary.SummaryPicture;

import java.util.List;

public class SummaryAddAdapter extends BaseMultiItemQuickAdapter<SummaryPicture, BaseViewHolder> {

    private static final int FIRST = 1;        // 添加
    private static final int SECOND = 2;        // 图片

    private List<SummaryPicture> summaryPictureList;
    private View mHeaderView;

    /**
     * Stores the view and redraws every row, since all of them change type. The view itself is
     * neither added to the list nor bound here, so the item count stays the same.
     */
    public void setHeaderView1(View mHeaderView) {
        this.mHeaderView = mHeaderView;
        notifyDataSetChanged();
    }

    public SummaryAddAdapter(List<SummaryPicture> summaryPictureList) {
        super(summaryPictureList);
        this.summaryPictureList = summaryPictureList;
        // Each type must be registered here before any row is bound, and its key must match what
        // getItemViewType returns, or the base adapter has no layout for that row.
        addItemType(FIRST, R.layout.item_add_picture);
        addItemType(SECOND, R.layout.item_show_picture);
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, so all rows share one type and setting or clearing the header view
        // switches every row at once. Example: with three pictures and a header set, three add
        // tiles are drawn.
        if (mHeaderView == null) {
            return SECOND;
        } else {
            return FIRST;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryPicture summaryPicture) {
        if (helper.getItemViewType() == FIRST) {
            ImageView iv_select = helper.getView(R.id.iv_select);
            iv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the tap happens, so one set after binding still
                    // gets it; with none set the tap does nothing.
                    if (onClickListener != null) {
                        onClickListener.click();
                    }
                }
            });
        } else if (helper.getItemViewType() == SECOND) {
            ImageView iv_add = helper.getView(R.id.iv_add);
            // The placeholder shows while the URL loads, and the error image replaces it if the
            // load fails.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.load_placeholder);
            options.error(R.mipmap.load_error);
            Glide.with(helper.itemView.getContext()).load(summaryPicture.getImageUrl()).apply(options).into(iv_add);
        }
    }

    public onClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public onClickListener onClickListener;

    public interface onClickListener {
        void click();
    }
}
