/*
 * Shows a list of generic items as square thumbnails in a flow layout, followed by an add button
 * while fewer than maxCount items are held. The public data methods change datas and mostly end in
 * refreshViews. That method either reduces the view to the add button, defers work through
 * pendingLayout until onMeasure has computed itemSize, or rebuilds every child in layoutViews.
 * layoutViews takes DeleteImageView children from a pool, lets the OnLoadPhotoListener fill each
 * one, and attaches the click and delete callbacks. Removed thumbnails return to the pool through
 * the hierarchy-change callback.
 */
package com.solnovik.exampletest.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.ListUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ObjectPool;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apmem.tools.layouts.FlowLayout;

/**
 * 描述：带删除按钮的预览图
 */
public class PreviewImageView<T> extends FlowLayout implements ViewGroup.OnHierarchyChangeListener {
    private static final String TAG = "PreviewImageView";
    /**
     * 加号图标的id，可用于外部布局引用
     */
    public static final int ADD_BUTTON_ID = View.generateViewId();
    /**
     * 每个图标间的间距
     */
    private static final int ITEM_SPACING = MediaViewUtils.dipToPxInt(15);
    /**
     * 单个图标的宽高
     */
    private int itemSize;
    /**
     * 数据源
     */
    private List<T> datas;
    /**
     * 删除按钮点击事件回调
     */
    public OnDeleteListener deleteListener;
    /**
     * Image的点击事件
     */
    private OnPhotoClickListener photoClickListener;
    /**
     * 添加图片按钮的点击事件
     */
    private View.OnClickListener addPhotoClickListener;
    /**
     * 添加图片按钮
     */
    private ImageView addButton;
    /**
     * 加载图片的方法
     */
    private OnLoadPhotoListener loadPhotoListener;
    /**
     * Reused thumbnail views, refilled by onChildViewRemoved. It is built with maxCount, and
     * setData replaces it whenever the limit is set.
     */
    private ObjectPool<DeleteImageView> deleteViewPool;
    /**
     * Item limit; shouldShowAddButton hides the add button once datas.size() reaches it.
     */
    private int maxCount = 1;
    /**
     * Set when data arrives while itemSize is still 0; onMeasure sees it and runs the deferred
     * layoutViews.
     */
    private volatile boolean pendingLayout = false;

    public PreviewImageView(@NonNull Context context) {
        this(context, null);

    }

    public PreviewImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewImageView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void layoutViews() {
        // Throws NullPointerException if no loader was set, for example when setNewData runs
        // before setData or setOnLoadPhotoListener.
        Objects.requireNonNull(loadPhotoListener, "OnLoadPhotoListener must not be null,please check");
        // Removing children here fires onChildViewRemoved, which returns the old thumbnails to the
        // pool so acquire below can reuse them.
        removeAllViewsInLayout();
        // Ends as the last thumbnail position so the add button goes right after it; it stays -1
        // for an empty list, which puts the button at 0.
        int index = -1;
        for (int i = 0; i < datas.size(); i++) {
            DeleteImageView child = deleteViewPool.acquire();
            // The delete handler is attached only to newly created views and captures i at that
            // moment; a pooled view keeps whatever handler it received when it was created.
            if (child == null) {
                child = new DeleteImageView(getContext());
                child.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int position = i;
                child.setOnDeleteClickListener(new DeleteImageView.DeleteListener() {
                    @Override
                    public void onDelete() {
                        if (deleteListener != null) {
                            // The item is cast to String for the callback. The item is removed and
                            // the views rebuilt only when a deleteListener is set.
                            deleteListener.onDelete2((String) datas.get(position));
                            datas.remove(position);
                            refreshViews();
                        }
                    }
                });
            }

            T t = datas.get(i);
            loadPhotoListener.onLoadPhoto(i, t, child);
            // Passing true skips a layout request for each child; the single requestLayout at the
            // end covers all of them.
            addViewInLayout(child, i, createLayoutParams(), true);
            DeleteImageView finalChild = child;
            int clickPosition = i;
            // The click listener is replaced on every rebuild, so its position and item match the
            // current list even on pooled views.
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (photoClickListener != null) {
                        photoClickListener.onPhotoClick(clickPosition, t, finalChild);
                    }
                }
            });
            index = i;
        }

        if (shouldShowAddButton()) {
            addViewInLayout(addButton, index + 1, createLayoutParams(), true);
        }

        requestLayout();
    }


    private LayoutParams createLayoutParams() {
        // Falls back to 112dp when onMeasure has not yet computed a size. Each child is an
        // itemSize square with left and top margins of ITEM_SPACING.
        if (itemSize == 0) {
            itemSize = MediaViewUtils.dipToPxInt(112);

        }
        LayoutParams childParams = new LayoutParams(itemSize, itemSize);
        childParams.leftMargin = childParams.topMargin = ITEM_SPACING;
        return childParams;
    }

    private FlowLayout.LayoutParams createItemLayoutParams(int itemSize) {
        LayoutParams itemLayoutParams = new LayoutParams(this.itemSize, this.itemSize);
        itemLayoutParams.topMargin = itemLayoutParams.leftMargin = ITEM_SPACING;
        return itemLayoutParams;
    }

    /**
     * Creates the button only once. Its click reads addPhotoClickListener at click time, so the
     * listener may be set after the button exists.
     */
    private void ensureAddButton() {
        if (addButton == null) {
            addButton = new ImageView(getContext());
            addButton.setImageResource(R.mipmap.item_add_photo1);
            addButton.setId(ADD_BUTTON_ID);
            addButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addPhotoClickListener != null) {
                        addPhotoClickListener.onClick(v);
                    }
                }
            });
        }
    }

    private void init(Context context) {
        setOrientation(FlowLayout.HORIZONTAL);
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setOnHierarchyChangeListener(this);
        // Uses the default maxCount of 1; setData builds a new pool with the caller's limit.
        deleteViewPool = new ObjectPool<>(DeleteImageView.class, maxCount);
        datas = new ArrayList<>();

    }


    /**
     * Passing false lets batch callers add many items and rebuild only once.
     */
    private void addItem(T t, boolean refresh) {
        datas.add(t);
        if (refresh) {
            refreshViews();
        }
    }

    private void refreshViews() {

        if (isEmpty(datas)) {
            clearViews();
            if (shouldShowAddButton()) {
                // The button is detached first because a view can have only one parent; addView
                // also requests layout.
                addView(detachFromParent(addButton), createLayoutParams());
            }
        } else {
            if (itemSize == 0) {
                // itemSize stays 0 until the first onMeasure, so the rebuild waits for it.
                pendingLayout = true;
            } else {
                pendingLayout = false;
                layoutViews();
            }
        }
    }

    /**
     * 返回是否需要显示添加的按钮
     */
    private boolean shouldShowAddButton() {
        ensureAddButton();
        if (isEmpty(datas) || datas == null) {
            return true;
        } else {
            // With maxCount 3, sizes 0 to 2 show the button and sizes of 3 or more hide it.
            return datas.size() >= maxCount ? false : true;
        }
    }

    /**
     * 移除指定位置的图片
     */
    public void removeAt(int index) {
        if (datas == null) {
            return;
        }

        // Indexes out of range are ignored silently.
        if (index < 0 || index >= datas.size()) {
            return;
        }

        datas.remove(index);
        refreshViews();
    }


    /**
     * 将View从父布局中移除
     */
    public ImageView detachFromParent(ImageView bitmap) {
        if (bitmap == null) {
            return null;
        }

        // Detaching from whichever ViewGroup holds the view lets callers add it again without an
        // exception.
        if (bitmap.getParent() != null) {
            ((ViewGroup) bitmap.getParent()).removeView(bitmap);
        }

        return bitmap;
    }


    boolean isEmpty(List<?> list) {
        return list == null || list.size() <= 0;
    }

    /**
     * 设置数据源
     */
    public void setData(List<T> datas, @NonNull OnLoadPhotoListener<T> loadPhotoListener, int maxCount) {
        if (datas == null) {
            return;
        }

        // Views are not rebuilt here; the new data appears only after a later call that reaches
        // refreshViews.
        this.maxCount = maxCount;
        // A fresh pool is created on every call, so views held by the previous pool are no longer
        // reused.
        deleteViewPool = new ObjectPool<DeleteImageView>(DeleteImageView.class, maxCount);
        this.datas.clear();
        this.datas.addAll(datas);
        setOnLoadPhotoListener(loadPhotoListener);
    }

    public List<T> getDatas() {
        if (datas == null) {
            return null;
        }
        // Returns a copy, so changes the caller makes do not reach datas.
        return new ArrayList<>(datas);
    }


    /**
     * 获取删除按钮的点击事件
     */
    public OnDeleteListener getOnDeleteListener() {
        return deleteListener;
    }

    /**
     * 获取加载图片的方法
     */
    public OnLoadPhotoListener getOnLoadPhotoListener() {
        return loadPhotoListener;
    }


    /**
     * 获取每个图片的点击事件
     */
    public OnPhotoClickListener getOnPhotoClickListener() {
        return photoClickListener;
    }

    /**
     * 获取剩余选取的数量
     */
    public int getRestPhotoCount() {
        // Goes negative when datas holds more than maxCount items; see addPhotos and setNewData.
        return maxCount - datas.size();
    }

    /**
     * 获取选取的张数
     */
    public int getSelectedCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onChildViewAdded(View parent, View child) {

    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Only thumbnails go back to the pool. The add button is a plain ImageView and is not
        // pooled.
        if (child instanceof DeleteImageView) {
            DeleteImageView deleteImageView = (DeleteImageView) child;
            deleteViewPool.release(deleteImageView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first with their current params; itemSize is derived after that.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (itemSize == 0) {
            // 在onMeasure中计算对应的ItemSize
            // 每行三个图标，减去四个间距
            itemSize = (width - getPaddingLeft() - getPaddingRight() - ITEM_SPACING * 4) / 3;
        }

        // On the first measure the add button is added unconditionally; a pending rebuild below
        // removes it and adds it back only if it is needed.
        if (addButton == null) {
            ensureAddButton();
            addView(addButton, createLayoutParams());
        }

        // 测量前设置的数据，在此补做布局
        if (pendingLayout) {
            pendingLayout = false;
            // The deferred rebuild runs inside measurement, and its requestLayout schedules
            // another pass for the new children.
            layoutViews();
        }
    }


    /**
     * 设置数据源
     */
    public void setNewData(List<T> data) {
        // Every item is added without checking maxCount.
        datas.clear();
        for (T t : data) {
            addItem(t, false);
        }
        refreshViews();
    }

    public void setOnAddPhotoClickListener(OnClickListener listener) {
        addPhotoClickListener = listener;
    }

    /**
     * 设置添加图标的删除事件
     */
    public void setOnDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }


    /**
     * 设置加载图片的方法
     */
    public void setOnLoadPhotoListener(OnLoadPhotoListener<T> listener) {
        loadPhotoListener = listener;
    }


    /**
     * 设置每个图片的点击事件
     */
    public void setOnPhotoClickListener(OnPhotoClickListener<T> listener) {
        photoClickListener = listener;
    }

    /**
     * 添加一张图片
     */
    public void addPhoto(T t) {
        addItem(t, true);
    }


    /**
     * 添加多张图片
     *
     * @param bitmaps 添加的图片
     */
    public void addPhotos(List<T> bitmaps) {

        if (ListUtils.isEmpty(bitmaps)) {
            return;
        }

        // Only one free slot is required, and then every item is added; with maxCount 3, two items
        // held and four passed, datas grows to six.
        boolean removed = maxCount - datas.size() > 0 ? true : false;
        if (!removed) {
            return;
        }

        for (T bitmap : bitmaps) {
            addItem(bitmap, false);
        }
        refreshViews();
    }

    /**
     * 清除数据
     */
    public void clearData() {
        if (datas == null) {
            return;
        }
        datas.clear();
        refreshViews();
    }

    /**
     * 清除所有的条目，包括+
     */
    public void clearViews() {
        // Removing the thumbnails returns them to the pool, and then the add button is detached as
        // well.
        removeAllViewsInLayout();
        detachFromParent(addButton);
        requestLayout();
    }

    /**
     * Called once per item on each rebuild, with the view not yet attached to this layout.
     */
    public interface OnLoadPhotoListener<T> {
        /**
         * 加载图片
         */
        void onLoadPhoto(int position, T t, @NonNull DeleteImageView view);
    }

    public interface OnPhotoClickListener<T> {
        /**
         * 图片的点击事件
         */
        void onPhotoClick(int position, T t, @NonNull DeleteImageView view);
    }

    /**
     * Receives the deleted item cast to String.
     */
    public interface OnDeleteListener {
        /**
         * 删除事件，参数为被删除的数据
         */
        void onDelete2(String path);
    }

}
