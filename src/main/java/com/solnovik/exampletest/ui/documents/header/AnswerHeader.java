/*
 * Pull-down refresh header for the SmartRefreshLayout library, showing a tip text and an arrow.
 * When the drag passes 80% of the header height, the tip text changes and the arrow turns to 180
 * degrees; dropping back below that point turns the arrow back to 0. The refresh kernel received
 * in onInitialized is kept so that a background height set later through setHeaderHeight or
 * setPrimaryColors can be redrawn. onMeasure sets default padding once, then shrinks the padding
 * when the layout gives an exact height smaller than the content.
 */
package com.solnovik.exampletest.ui.documents.header;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class AnswerHeader extends SimpleComponent implements RefreshHeader {

    /**
     * Set in onInitialized and null before then, which is why setHeaderHeight checks it before
     * asking for a background redraw.
     */
    private RefreshKernel kernel;
    private TextView tipText;
    private ImageView arrowView;
    private ValueAnimator arrowAnimator;
    /**
     * True once the arrow has been sent toward 180 degrees; it starts false to match the unrotated
     * arrow.
     */
    private boolean arrowFlipped = false;

    /**
     * Height passed to requestDrawBackgroundFor; it stays 0 until setHeaderHeight runs, and
     * onInitialized uses whatever value it holds at that moment.
     */
    private int headerHeight;

    protected int topPadding = 20, bottomPadding = 20;
    /**
     * Tallest child's measured height, recorded after the first measure; while it is still 0,
     * onMeasure repeats the padding setup.
     */
    protected int contentHeight = 0;

    public AnswerHeader(Context context) {
        this(context,null);
    }

    public AnswerHeader(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AnswerHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.header_answer,this);
        tipText = findViewById(R.id.tv_tip_answer_header);
        arrowView = findViewById(R.id.iv_arrow);
    }

    /**
     * Cancels any running turn first, so two animators never set the rotation together; the new
     * animation starts from the arrow's current angle and lasts 300 ms.
     */
    private void animateArrow(int from, int to) {
        if (arrowAnimator != null) {
            arrowAnimator.cancel();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        arrowAnimator = valueAnimator;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int rotate = (int) animation.getAnimatedValue();
                arrowView.setRotation(rotate);
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        this.kernel = kernel;
        this.kernel.requestDrawBackgroundFor(this, headerHeight);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);

        // For example, with a height of 200, the tip and arrow flip once the offset exceeds 160.
        if (offset > height * 0.8) {
            tipText.setText("松开阅读上一个回答");
            // Starts only when the arrow's target state changes, so repeated drag callbacks
            // during a running turn do not restart it.
            if (!arrowFlipped) {
                arrowFlipped = true;
                animateArrow((int) arrowView.getRotation(), 180);
            }
        } else {
            if (arrowFlipped) {
                arrowFlipped = false;
                animateArrow((int) arrowView.getRotation(), 0);
            }
            tipText.setText("下拉阅读上一个回答");
        }
    }

    /**
     * Returns this so calls can be chained; if called before onInitialized, the value is only
     * stored, and onInitialized applies it.
     */
    public AnswerHeader setHeaderHeight(int height) {
        headerHeight = height;
        if (kernel != null) {
            kernel.requestDrawBackgroundFor(this, height);
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (contentHeight == 0) {
            topPadding = getPaddingTop();
            bottomPadding = getPaddingBottom();
            //未设置上下padding时使用默认值
            if (topPadding == 0 || bottomPadding == 0) {
                int w = getPaddingLeft();
                int h = getPaddingRight();
                if (topPadding == 0) {
                    topPadding = SmartUtil.dp2px(20);
                }
                if (bottomPadding == 0) {
                    bottomPadding = SmartUtil.dp2px(20);
                }
                setPadding(w, topPadding, h, bottomPadding);
            }
            //取消clip 使背景等内容在padding的位置完整显示
            setClipToPadding(false);
        }
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        //计算 View paddingTop paddingBottom 与 主内容 的大小比例
        //View 高度过矮 会挤压主内容的展示 所以要控制 padding 来留出空间给主内容
        if (mode == MeasureSpec.EXACTLY) {
            if (height < contentHeight) {
                // The result is negative here, pulling the content into the padding area: a height
                // of 40 with content of 100 gives -30 on each side.
                int padding = (height - contentHeight) / 2;
                setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            setPadding(getPaddingLeft(), topPadding , getPaddingRight(), bottomPadding);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs only while contentHeight is 0; if every child measures 0, it stays 0 and the
        // default padding setup repeats on the next pass.
        if (contentHeight == 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                if (contentHeight < v.getMeasuredHeight()) {
                    contentHeight = v.getMeasuredHeight();
                }
            }
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Treats colors[0] as the background height passed to setHeaderHeight; an empty array
        // changes nothing.
        if (colors.length > 0) {
            setHeaderHeight(colors[0]);
        }
    }
}
