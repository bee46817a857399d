/*
 * A pull-down header for a SmartRefreshLayout that shows a prompt and an arrow. The arrow turns to
 * 180 degrees once the drag passes 80% of the header height and turns back to 0 below that. The
 * kernel passed to onInitialized is kept so that a later setPrimaryColor can repaint the
 * background; before initialization the color is only stored. onMeasure fills in 20dp vertical
 * padding by default, then drops or shrinks the padding when given an exact height. It also
 * records the tallest child's height once, as contentHeight.
 */
package com.solnovik.exampletest.ui.thinkingTraining.header;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class AnswerHeader extends SimpleComponent implements RefreshHeader {
    private TextView titleView;
    /**
     * These defaults are overwritten on the first measure pass by the view's real padding, or by
     * 20dp where that padding is zero.
     */
    protected int topPadding = 20;
    protected int bottomPadding = 20;
    /**
     * Zero means no measure pass has completed yet; it is set once after the first super.onMeasure
     * and never reset.
     */
    protected int contentHeight = 0;
    private int primaryColor;
    private RefreshKernel kernel;
    private ImageView arrowView;
    private ValueAnimator arrowAnimator;
    /**
     * Records which end state the arrow is heading to, so onMoving starts an animation only when
     * the drag crosses the threshold.
     */
    private boolean arrowFlipped = false;

    public AnswerHeader(Context context) {
        this(context, null);
    }

    public AnswerHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.header_answer, this);
        titleView = (TextView) findViewById(R.id.tv_title);
        arrowView = (ImageView) findViewById(R.id.iv_arrow);
    }

    /**
     * Cancels any running rotation before starting a new 300 ms one, so two animators never set
     * the arrow's rotation at once. Starting from the current angle lets a reversal in mid-turn
     * continue without a jump.
     */
    private void rotateArrow(int start, int end) {
        if (arrowAnimator != null) {
            arrowAnimator.cancel();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        arrowAnimator = valueAnimator;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int degrees = (int) animation.getAnimatedValue();
                arrowView.setRotation(degrees);
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        this.kernel = kernel;
        kernel.requestDrawBackgroundFor(this, primaryColor);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        // Example: with height 200, any offset above 160 switches to the release prompt and flips
        // the arrow.
        if (offset > height * 0.8) {
            titleView.setText("松开阅读上一个回答");
            // A new animation starts only when the arrow's target state changes, so repeated
            // moves do not restart it.
            if (!arrowFlipped) {
                arrowFlipped = true;
                rotateArrow((int) arrowView.getRotation(), 180);
            }
        } else {
            if (arrowFlipped) {
                arrowFlipped = false;
                rotateArrow((int) arrowView.getRotation(), 0);
            }
            titleView.setText("下拉阅读上一个回答");
        }
    }

    public AnswerHeader setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        if (kernel != null) {
            kernel.requestDrawBackgroundFor(this, primaryColor);
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs only on the first pass. It reads the view's padding and replaces a zero top or
        // bottom with 20dp, keeping left and right as they are. It turns off clipping so content
        // can draw into the padding.
        if (contentHeight == 0) {
            topPadding = getPaddingTop();
            bottomPadding = getPaddingBottom();
            if (topPadding == 0 || bottomPadding == 0) {
                int leftPadding = getPaddingLeft();
                int rightPadding = getPaddingRight();
                if (topPadding == 0) {
                    topPadding = SmartUtil.dp2px(20);
                }
                if (bottomPadding == 0) {
                    bottomPadding = SmartUtil.dp2px(20);
                }
                setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
            }
            setClipToPadding(false);
        }
        // With an exact height, content taller than the spec gets equal negative padding that
        // centres it. For example, spec 100 and contentHeight 140 give padding (100-140)/2 = -20
        // on each side. Otherwise the vertical padding is zero. On the first pass contentHeight is
        // 0, so this branch always chooses zero.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            int specHeight = MeasureSpec.getSize(heightMeasureSpec);
            if (specHeight < contentHeight) {
                int padding = (specHeight - contentHeight) / 2;
                setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            // Wrap-content and unspecified heights use the padding stored on the first pass.
            setPadding(getPaddingLeft(), topPadding, getPaddingRight(), bottomPadding);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The tallest measured child becomes contentHeight, which later exact-height passes use
        // for centring.
        if (contentHeight == 0) {
            for (int i = 0, len = getChildCount(); i < len; i++) {
                int height = getChildAt(i).getMeasuredHeight();
                if (contentHeight < height) {
                    contentHeight = height;
                }
            }
        }
    }
    @Override
    public void setPrimaryColors(int... colors) {
        // Only the first color is used; an empty array leaves the current color unchanged.
        if (colors.length > 0) {
            setPrimaryColor(colors[0]);
        }
    }
}
