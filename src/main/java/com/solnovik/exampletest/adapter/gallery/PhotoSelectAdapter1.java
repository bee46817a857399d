/*
 * Shows an album's photos as square check cells and tracks a selection capped at maxCount.
 * Checking a cell goes through a per-view SelectChangeListener into addSelected or removeSelected,
 * which edit selectedImages and then call notifySelectionChanged. That refreshes the whole grid
 * only when the selection reaches or leaves the cap, and it always reports the count. Clicking a
 * cell instead opens the multi-photo browser with the current selection. setImages replaces the
 * contents and setSelectedImages restores an earlier selection.
 */
package com.solnovik.exampletest.adapter.gallery;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.gallery.ImageInfo;
import com.solnovik.exampletest.bean.gallery.PhotoBrowserInfo;
import com.solnovik.exampletest.ui.gallery.PhotoMultiBrowserActivity;
import com.solnovik.exampletest.ui.gallery.view.CheckImageView;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.ListUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>图集选择适配器<br>
 *
 */
public class PhotoSelectAdapter1 extends BaseQuickAdapter<ImageInfo, BaseViewHolder> {

    private static final String TAG = "PhotoSelectAdapter1";

    // 是否可以增加选中数
    private boolean canSelectMore = true;
    // 标题
    private String albumTitle;
    // 数量回调
    private SelectCountListener countListener;
    // 宿主窗
    private Activity activity;
    /**
     * Gap between cells; five of them are subtracted from the screen width when sizing each cell.
     */
    private final int spacing;
    private int maxCount = 9;

    // 选中记录
    private List<ImageInfo> selectedImages;
    /**
     * The same list reference the constructor passes to the superclass as data, so setImages edits
     * it in place.
     */
    private List<ImageInfo> images;

    public PhotoSelectAdapter1(int layoutResId, Activity activity, int spacing, @Nullable List<ImageInfo> data, int maxCount) {
        super(layoutResId, data);
        this.activity = activity;
        this.spacing = spacing;
        this.selectedImages = new ArrayList<>();
        this.images = data;
        this.maxCount = maxCount;
    }

    /**
     * 更新可选状态并通知选中数量变化
     */
    private void notifySelectionChanged() {
        int count = selectedImages.size();
        // 是否还能继续选择
        boolean select = hasSpaceForMore();
        // With maxCount 9, adding the ninth image flips canSelectMore to false and removing one
        // flips it back. Only these changes rebind all rows, so unchecked cells are disabled or
        // re-enabled.
        if (canSelectMore != select) {
            // 可操作状态发生变化后才刷新界面
            canSelectMore = select;
            notifyDataSetChanged();
        }
        // 通知选择图片数量
        if (countListener != null)
            countListener.onSelectCountChanged(count);
    }

    /**
     * 判断图片是否处于选中状态
     * @param image 图片
     * @return true选中，false没选中
     */
    private boolean isSelected(ImageInfo image) {
        if (image == null)
            return false;
        if (ListUtils.isEmpty(selectedImages))
            return false;
        for (ImageInfo selected : selectedImages) {
            // Matches by compareTo rather than by equals or identity, so a different ImageInfo
            // instance that compares equal counts as selected.
            if (selected.compareTo(image) == 0)
                return true;
        }
        return false;
    }

    /**
     * 选中记录数是否满足要求
     * @return true满足，false不满足
     */
    private boolean hasSpaceForMore() {
        // True while fewer than maxCount are selected; with maxCount 0 it is never true.
        return selectedImages.size() < maxCount && selectedImages.size() >= 0;
    }

    /**
     * 清空选中记录
     */
    private void clearSelection() {
        selectedImages.clear();
        // Resets the flag directly, without notifying the count listener or refreshing rows.
        canSelectMore = true;
    }

    /**
     * 增加选中记录
     * @param image 选中的图片
     */
    private void addSelected(ImageInfo image) {
        if (image == null)
            return;
        // At the cap the add is dropped silently and no count is reported.
        if (!hasSpaceForMore())
            return;
        selectedImages.add(image);
        notifySelectionChanged();
    }

    /**
     * 移除选中记录
     * @param image 选中的图片
     */
    private void removeSelected(ImageInfo image) {
        if (image == null)
            return;
        if (selectedImages.size() <= 0)
            return;
        // Removes only the first entry that compares equal; the count listener is still notified
        // when nothing matched.
        for (int index = 0; index < selectedImages.size(); index++) {
            if (selectedImages.get(index).compareTo(image) == 0) {
                selectedImages.remove(index);
                break;
            }
        }
        notifySelectionChanged();
    }

    /**
     * 绑定选中状态监听器并设置对应的图片
     */
    private void bindSelectChangeListener(ImageInfo image, CheckImageView imageView) {
        CheckImageView.OnSelectedChangeListener listener = imageView.getOnSelectedChangeListener();
        // Reuses the listener already on a recycled view and points it at the new image, so the
        // view never keeps reporting an earlier item.
        SelectChangeListener selectChangeListener = (listener instanceof SelectChangeListener) ?
                (SelectChangeListener) listener : new SelectChangeListener();
        imageView.setOnSelectedChangeListener(selectChangeListener);
        selectChangeListener.setImage(image);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ImageInfo item) {
        // 选择框
        CheckImageView checkBox = helper.getView(R.id.iv_photo_select);
        // 遮罩
        View maskView = helper.getView(R.id.iv_photo_mask);
        BrowseClickListener listener = new BrowseClickListener();
        // 调整大小
        int padding = spacing * 5;
        // Sizes cells so four fit across the screen with five spacing gaps: a width of 1080 and
        // spacing 8 give (1080 - 40) >> 2 = 260.
        int itemSize = (DensityUtils.getScreenWidth(ContextUtil.getContext()) - padding) >> 2;
        FrameLayout.LayoutParams checkLP = new FrameLayout.LayoutParams(itemSize, itemSize);
        checkLP.height = itemSize;
        checkLP.width = itemSize;
        checkBox.setLayoutParams(checkLP);
        FrameLayout.LayoutParams maskLP = new FrameLayout.LayoutParams(itemSize, itemSize);
        maskLP.height = itemSize;
        maskLP.width = itemSize;
        maskView.setLayoutParams(maskLP);

        String imagePath = TextUtils.isEmpty(item.thumbnailPath) ? item.imagePath : item.thumbnailPath;

        boolean isSelected = isSelected(item);

        LogUtils.d("zzzzzzzz","是否可选" + canSelectMore);
        // A checked cell stays clickable at the cap so it can be unchecked, while unchecked cells
        // are disabled once no room is left.
        checkBox.setCanSelect(isSelected || canSelectMore);
        checkBox.setSelected(isSelected);

        Glide.with(helper.itemView.getContext())
                .load(imagePath)
                .apply(new RequestOptions().placeholder(R.drawable.image_nophoto).error(R.drawable.image_nophoto))
                .into(checkBox);
        bindSelectChangeListener(item, checkBox);
        // The position is taken at bind time and becomes the browser's starting index.
        listener.setPosition(helper.getAdapterPosition());
        checkBox.setOnClickListener(listener);
    }


    public SelectCountListener getCountListener() {
        return countListener;
    }

    public List<ImageInfo> getSelectedImages() {
        // Returns a copy, so callers cannot change the selection through it.
        return new ArrayList<>(selectedImages);
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public void setCountListener(SelectCountListener countListener) {
        this.countListener = countListener;
    }

    /**
     * Clears the selection first, then replaces the list contents in place; if the constructor got
     * no list, the new list is stored instead.
     */
    public void setImages(List<ImageInfo> newImages) {
        clearSelection();
        if (images != null) {
            images.clear();
            images.addAll(newImages);
        } else {
            images = newImages;
        }
        notifyDataSetChanged();
    }

    public void setSelectedImages(List<ImageInfo> selectedImages) {
        if (selectedImages != null) {
            this.selectedImages.clear();
            this.selectedImages.addAll(selectedImages);
            // Recomputes the cap flag from the new size but refreshes no rows and calls no count
            // listener; a null argument leaves everything unchanged.
            canSelectMore = this.selectedImages.size() != maxCount;
        }
    }

    class SelectChangeListener implements CheckImageView.OnSelectedChangeListener {
        private ImageInfo image;

        public ImageInfo getImage() {
            return image;
        }

        public void setImage(ImageInfo image) {
            this.image = image;
        }

        @Override
        public void onSelectedChanged(boolean isSelected) {
            // Checking goes through addSelected, which may ignore it at the cap; unchecking goes
            // through removeSelected.
            if (isSelected)
                addSelected(image);
            else
                removeSelected(image);
        }
    }

    class BrowseClickListener implements View.OnClickListener{

        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Hands the browser the clicked position, the adapter's title and the current selected
            // list.
            PhotoBrowserInfo browserInfo = PhotoBrowserInfo.create(position, albumTitle, selectedImages);
            Intent intent = new Intent( activity, PhotoMultiBrowserActivity.class);
            intent.putExtra("browserInfo", browserInfo);
            // The count passed is maxCount minus the selected count; with maxCount 9, 3 selected gives 6.
            intent.putExtra("maxCount", maxCount - selectedImages.size());
            // Started for a result from the host activity, so the host's onActivityResult receives
            // the browser's outcome.
            activity.startActivityForResult(intent, 37);
        }
    }

    public interface SelectCountListener {
        void onSelectCountChanged(int count);
    }
}
