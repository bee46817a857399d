/*
 * A pull-down header for a SmartRefreshLayout refresh layout that shows a title and an arrow.
 * While the user drags, onMoving switches the prompt text and turns the arrow to 180 degrees once
 * the offset passes 80% of the header height, and turns it back when the offset drops below that.
 * Rotation goes through animateArrow, which keeps one animator at a time. Early measure passes
 * settle the vertical padding and record the tallest child, whose height then centres the content
 * when the parent imposes an exact height. The background colour is handed to the refresh kernel
 * once both are known.
 */
package com.solnovik.exampletest.ui.generalization.header;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class AnswerHeader extends SimpleComponent implements RefreshHeader {

    /**
     * Vertical padding used when the height is not exact. onMeasure replaces it with the XML
     * padding, or with 20dp where that padding is zero.
     */
    protected int paddingTop = 20;
    protected int paddingBottom = 20;
    private TextView titleView;
    private ImageView arrowView;
    private RefreshKernel kernel;
    private int primaryColor;
    /**
     * The running arrow animation, kept so that a new one can cancel it before starting.
     */
    private ValueAnimator arrowAnimator;
    /**
     * True while the arrow should point at 180 degrees, that is, while the offset is past the
     * release threshold.
     */
    private boolean arrowFlipped = false;
    /**
     * Height of the tallest child, set after a measure pass. While it stays 0, the padding setup
     * in onMeasure runs again on every pass.
     */
    protected int maxChildHeight = 0;

    public AnswerHeader(Context context) {
        this(context, null);
    }

    public AnswerHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout into this view itself, so the title and arrow can be looked up
        // directly on it.
        inflate(context, R.layout.header_answer,this);
        titleView = findViewById(R.id.tv_title);
        arrowView = findViewById(R.id.iv_arrow);
    }


    /**
     * Rotates from the angle passed in to the target over 300ms. Callers pass the arrow's current
     * rotation, so a reversal in mid-turn continues from where it is instead of jumping.
     */
    private void animateArrow(int from, int to) {
        if (arrowAnimator != null) {
            // Stops the old animator's updates, so two animators never set the rotation at the
            // same time.
            arrowAnimator.cancel();
        }
        ValueAnimator va = ValueAnimator.ofInt(from, to);
        arrowAnimator = va;
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // 获得当前属性值
                int value = (int) animator.getAnimatedValue();
                arrowView.setRotation(value);
            }
        });
        va.setDuration(300);
        va.start();
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        // Keeping the kernel lets a later setPrimaryColor repaint the background. A colour set
        // before this point sits in primaryColor and is applied here.
        this.kernel = kernel;
        kernel.requestDrawBackgroundFor(this, primaryColor);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        // Example: with a header height of 200px, the release state begins at any offset above
        // 160px.
        if (offset > height * 0.8) {
            titleView.setText("松开阅读上一个回答");
            // The arrow flips only when its target state changes, so repeated move events during
            // or after the flip do not restart it.
            if (arrowFlipped) {
            } else {
                arrowFlipped = true;
                animateArrow((int) arrowView.getRotation(), 180);
            }
        } else {
            if (arrowFlipped) {
                arrowFlipped = false;
                animateArrow((int) arrowView.getRotation(), 0);
            }
            titleView.setText("下拉阅读上一个回答");
        }
    }

    /**
     * Before onInitialized, only the field is stored. Returns this so calls can be chained.
     */
    public AnswerHeader setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        if (kernel != null) {
            kernel.requestDrawBackgroundFor(this, primaryColor);
        }
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Only the first colour is used. An empty array leaves the colour unchanged.
        if (colors.length > 0) {
            setPrimaryColor(colors[0]);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxChildHeight == 0) {
            paddingTop = getPaddingTop();
            paddingBottom = getPaddingBottom();
            // A side given as zero falls back to 20dp, while the left and right padding are kept
            // as they are.
            if((paddingTop == 0) || (paddingBottom == 0)){
                int pl = getPaddingLeft();
                int pr = getPaddingRight();
                paddingTop = paddingTop == 0 ? SmartUtil.dp2px(20) : paddingTop;
                paddingBottom = paddingBottom == 0 ? SmartUtil.dp2px(20) : paddingBottom;
                setPadding(pl, paddingTop, pr, paddingBottom);
            }
            // Children may draw into the padding area. This matters when the exact-height case
            // below makes the padding negative.
            setClipToPadding(false);
        }
        int mode = MeasureSpec.getMode(heightSpec);
        int size = MeasureSpec.getSize(heightSpec);
        if(mode == MeasureSpec.EXACTLY){
            // with a fixed height the content is centred instead of padded
            if(size < maxChildHeight){
                // Example: an exact height of 100px with a 140px tallest child gives -20 at top
                // and bottom. This shifts the child up by half the overflow so it stays centred.
                int padding = (size - maxChildHeight) / 2;
                setPadding(getPaddingLeft(), padding, getPaddingRight(),padding);
            } else {
                // When the tallest child fits, the padding is dropped and the exact height alone
                // sizes the header.
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            // Wrap-content or unspecified heights put the stored padding around the content.
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }
        super.onMeasure(widthSpec, heightSpec);
        // This must come after super.onMeasure, because child heights are only known then. Once a
        // non-zero height is recorded it is never measured again, so later changes in child height
        // are not seen.
        if(maxChildHeight == 0){
            for(int i=0;i<getChildCount();i++){
                int childHeight = getChildAt(i).getMeasuredHeight();
                if(maxChildHeight < childHeight){
                    maxChildHeight = childHeight;
                }
            }
        }
    }
}
