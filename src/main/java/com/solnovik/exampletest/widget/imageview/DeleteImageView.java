/*
 * Shows an image with a delete icon in its top-right corner and calls a DeleteListener when a tap
 * starts near that icon. Each onDraw recomputes the icon and touch rectangles from the current
 * width and draws the icon there. The touch listener installed at construction tests touches
 * against the rectangle left by the last draw, so before the first draw no touch hits it.
 */
package com.solnovik.exampletest.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.LogUtils;

/**
 * [图片显示，右上角删除View]
 */
public class DeleteImageView extends AppCompatImageView{
    private static final String TAG ="CheckImageView" ;
    private static final int ICON_SIZE = DensityUtils.dipToPxInt(20.0F);
    private static final int ICON_MARGIN = DensityUtils.dipToPxInt(5.0F);

    private DeleteDrawable deleteIcon;

    /**
     * Each DeleteImageView keeps its own icon rectangle and touch rectangle.
     */
    private Rect iconBounds = new Rect();
    private Rect touchBounds = new Rect();

    private DeleteListener deleteListener;
    public interface DeleteListener {

        public void onDelete();
    }
    public DeleteImageView(Context context) {
        super(context);
        initView(context);

    }


    public DeleteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DeleteImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void updateBounds() {
        // Recomputed whenever the width is non-zero, so the bounds follow this view's current
        // size.
        if (getWidth() > 0) {
            // Example: width 300, no padding, ICON_SIZE 60 and ICON_MARGIN 15 give left 225, so
            // the icon spans 225 to 285 across; touchBounds then spans 215 to 295 and reaches 30px
            // beyond the top and bottom of the icon.
            int left = getWidth() - ICON_SIZE - getPaddingRight() - ICON_MARGIN;
            int top = getPaddingTop();
            int bottom = top + ICON_SIZE;
            iconBounds.set(left, top, left + ICON_SIZE, bottom);
            touchBounds.set(iconBounds);
            touchBounds.inset(-10, -30);
        }
    }

    private void initView(Context context)
    {
        deleteIcon =new DeleteDrawable(context);
        // Lets the drawable ask this view to redraw when it changes.
        deleteIcon.setCallback(this);
        setOnTouchListener(new View.OnTouchListener() {
            private int downX = 0;
            private int downY = 0;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int)event.getX();
                        downY = (int)event.getY();
                        LogUtils.logDebug("");
                        // Claiming the down event only inside touchBounds lets the rest of that
                        // gesture reach this listener; other touches go to the view's normal touch
                        // handling.
                        return touchBounds.contains(downX, downY);
                    case MotionEvent.ACTION_UP:
                        LogUtils.logDebugTagged(TAG,"on touch up1111");
                        // Tests the down position, not the up position, so a gesture that starts
                        // on the icon deletes even if it ends elsewhere; the event is consumed
                        // whether or not a listener is set.
                        if (touchBounds.contains(downX, downY)) {
                            if (deleteListener != null) {
                                LogUtils.logDebugTagged(TAG,"on touch up");
                                deleteListener.onDelete();
                            }
                            return true;
                        }
                }
                return false;
            }
        });
    }

    public DeleteListener getOnDeleteClickListener() {
        return deleteListener;
    }

    public void setOnDeleteClickListener(DeleteListener listener) {
        this.deleteListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateBounds();
        deleteIcon.setBounds(iconBounds);
        deleteIcon.draw(canvas);

    }


}
