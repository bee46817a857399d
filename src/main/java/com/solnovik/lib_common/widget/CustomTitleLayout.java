/*
 * Builds a title bar: the constructors read the ct_ XML attributes into fields, inflate
 * view_custom_title into this layout, look up the child views and then push the stored values onto
 * them. The bar holds a back icon, a title, one right-hand slot and a bottom line. The right slot
 * shows text, an icon or a container for an extra layout. rightType records which one, and
 * setRightClickListener reads it, so the type must be set before a listener is attached. Apart
 * from setRightType, the public setters change only the child views, not the stored fields.
 */
package com.solnovik.lib_common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.solnovik.lib_common.R;
import com.solnovik.lib_common.timer.DensityUtils;

public class CustomTitleLayout extends RelativeLayout {

    /**
     * Values for rightType and for the ct_right_type attribute, which is read as a plain int. Any
     * other value leaves the right views' visibility untouched in setRightType.
     */
    public static final int RIGHT_TYPE_TEXT = 0;
    public static final int RIGHT_TYPE_ICON = 1;
    public static final int RIGHT_TYPE_LAYOUT = 2;

    private RelativeLayout contentLayout;
    private ImageView backIconView;
    private TextView titleView;
    private TextView rightTextView;
    private ImageView rightIconView;
    private FrameLayout rightLayoutContainer;
    private View lineView;

    private Drawable backIcon;
    private ColorStateList backTint;
    private Drawable contentBackground;

    private String title;
    private int titleColor = Color.parseColor("#252C35");

    private String rightText;
    private int rightTextColor = Color.parseColor("#252C35");
    private Drawable rightTextDrawableLeft;
    private Drawable rightTextDrawableRight;
    private Drawable rightTextDrawableTop;
    private Drawable rightTextDrawableBottom;
    private int rightDrawablePadding;

    private Drawable rightIcon;
    /**
     * In applyViewState this only picks which right view gets filled. Which one is visible changes
     * only when showRight is true.
     */
    private int rightType = RIGHT_TYPE_TEXT;
    private boolean showRight = false;
    @LayoutRes
    private int rightLayoutRes;

    private boolean showLine;
    private int lineColor;
    private int rightMarginEnd;

    private int marginTop;

    public CustomTitleLayout(Context context) {
        this(context, null);
    }

    public CustomTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(context, attrs);
    }

    private void initViews() {
        contentLayout = findViewById(R.id.rl_content);
        titleView = findViewById(R.id.tv_title);
        backIconView = findViewById(R.id.iv_back);
        rightTextView = findViewById(R.id.tv_right);
        rightIconView = findViewById(R.id.iv_right);
        rightLayoutContainer = findViewById(R.id.fl_right);
        lineView = findViewById(R.id.v_line);
    }

    /**
     * With attrs null every field keeps its field default. showLine is then false, so the line is
     * GONE, and both text colors stay #252C35.
     */
    private void parseAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleLayout);
            try {
                backIcon = ta.getDrawable(R.styleable.CustomTitleLayout_ct_back_icon);
                backTint = ta.getColorStateList(R.styleable.CustomTitleLayout_ct_back_tint);
                contentBackground = ta.getDrawable(R.styleable.CustomTitleLayout_ct_background);
                title = ta.getString(R.styleable.CustomTitleLayout_ct_title);
                titleColor = ta.getColor(R.styleable.CustomTitleLayout_ct_title_color, Color.parseColor("#252C35"));
                rightText = ta.getString(R.styleable.CustomTitleLayout_ct_right_title);
                rightTextColor = ta.getColor(R.styleable.CustomTitleLayout_ct_right_title_color, Color.parseColor("#252C35"));
                rightIcon = ta.getDrawable(R.styleable.CustomTitleLayout_ct_right_icon);
                rightType = ta.getInt(R.styleable.CustomTitleLayout_ct_right_type, RIGHT_TYPE_TEXT);
                rightLayoutRes = ta.getResourceId(R.styleable.CustomTitleLayout_ct_right_layout, 0);
                showRight = ta.getBoolean(R.styleable.CustomTitleLayout_ct_show_right, false);
                rightTextDrawableLeft = ta.getDrawable(R.styleable.CustomTitleLayout_ct_right_title_drawableLeft);
                rightTextDrawableRight = ta.getDrawable(R.styleable.CustomTitleLayout_ct_right_title_drawableRight);
                rightTextDrawableTop = ta.getDrawable(R.styleable.CustomTitleLayout_ct_right_title_drawableTop);
                rightTextDrawableBottom = ta.getDrawable(R.styleable.CustomTitleLayout_ct_right_title_drawableBottom);
                rightDrawablePadding = ta.getDimensionPixelOffset(R.styleable.CustomTitleLayout_ct_right_title_drawablePadding, 0);
                rightMarginEnd = ta.getDimensionPixelOffset(R.styleable.CustomTitleLayout_ct_right_marginEnd, 0);
                // When attributes are present the line defaults to shown and to a light grey,
                // unlike the field defaults used when attrs is null.
                showLine = ta.getBoolean(R.styleable.CustomTitleLayout_ct_show_line, true);
                lineColor = ta.getColor(R.styleable.CustomTitleLayout_ct_line_color, 0xffefefef);
                marginTop = ta.getDimensionPixelOffset(R.styleable.CustomTitleLayout_ct_margin_top, 0);
            } finally {
                // Recycling in finally returns the TypedArray even if one of the reads throws.
                ta.recycle();
            }
        }
        // Inflation must come after the fields are read and before initViews, because the child
        // views exist only once view_custom_title is attached to this layout. applyViewState then
        // needs those views.
        LayoutInflater.from(context).inflate(R.layout.view_custom_title, this);
        initViews();
        applyViewState();
    }

    private void applyViewState() {
        // Top padding is the status bar height plus ct_margin_top, so the content starts below the
        // status bar area. For example, a 24px bar with marginTop 8px gives 32px. The other three
        // paddings are kept.
        contentLayout.setPadding(contentLayout.getPaddingLeft(), DensityUtils.getStatusBarHeight(getContext()) + marginTop, contentLayout.getPaddingRight(), contentLayout.getPaddingBottom());
        setBackIcon(backIcon);
        setBackColor(backTint);
        setMBackgroundColor(contentBackground);
        setTitle(title);
        setTitleColor(titleColor);
        setRightText(rightText);
        setRightTextColor(rightTextColor);
        setRightMarginEnd(rightMarginEnd);
        // Only the slot chosen by rightType is filled. For example, ct_right_icon is read but not
        // applied when the type is text.
        if (rightType == RIGHT_TYPE_TEXT) {
            setRightText(rightText);
            setRightTextColor(rightTextColor);
            setRightTextDrawables(rightTextDrawableLeft, rightTextDrawableTop, rightTextDrawableRight, rightTextDrawableBottom);
            setRightDrawablePadding(rightDrawablePadding);
        } else if (rightType == RIGHT_TYPE_ICON) {
            setRightIcon(rightIcon);
        } else if (rightType == RIGHT_TYPE_LAYOUT) {
            setRightLayoutView(rightLayoutRes);
        }

        // Without ct_show_right the three right views are not switched here, and they keep the
        // visibility they had after inflation.
        if (showRight) {
            setRightType(rightType);
        }

        setLineColor(lineColor);

        if (showLine) {
            setLineVisibility(View.VISIBLE);
        } else {
            setLineVisibility(View.GONE);
        }
    }

    /**
     * 查找自定义View (右边的)
     */
    public <T extends View> T findRightLayoutView(@IdRes int id) {
        // Searches only inside the right container, so ids in the rest of the bar are not found.
        // Returns null when nothing matches.
        return rightLayoutContainer.findViewById(id);
    }

    public void removeRightLayoutView(View view) {
        if (rightLayoutContainer != null) {
            rightLayoutContainer.removeView(view);
        }
    }

    /**
     * Each drawable is bounded to its intrinsic size, and a null argument leaves that side without
     * a drawable.
     */
    public void setRightTextDrawables(Drawable left, Drawable top, Drawable right, Drawable
            bottom) {
        if (rightTextView != null) {
            rightTextView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }
    }

    /**
     * Stores the type and shows exactly one of the three right views. An unknown value is still
     * stored but changes no visibility, and setRightClickListener then attaches nothing.
     */
    public void setRightType(int mRightType) {
        this.rightType = mRightType;
        if (mRightType == RIGHT_TYPE_TEXT) {
            rightTextView.setVisibility(View.VISIBLE);
            rightIconView.setVisibility(View.GONE);
            rightLayoutContainer.setVisibility(View.GONE);
        } else if (mRightType == RIGHT_TYPE_ICON) {
            rightTextView.setVisibility(View.GONE);
            rightLayoutContainer.setVisibility(View.GONE);
            rightIconView.setVisibility(View.VISIBLE);
        } else if (mRightType == RIGHT_TYPE_LAYOUT) {
            rightTextView.setVisibility(View.GONE);
            rightIconView.setVisibility(View.GONE);
            rightLayoutContainer.setVisibility(View.VISIBLE);
        }
    }

    public View getTitleView() {
        return titleView;
    }

    /**
     * A null tint is ignored, so any existing tint stays.
     */
    public void setBackColor(ColorStateList backTint) {
        if (backTint != null) {
            backIconView.setImageTintList(backTint);
        }
    }

    public void setBackIcon(Drawable icon) {
        if (icon != null) {
            backIconView.setImageDrawable(icon);
        }
    }

    public void setLineColor(int color) {
        lineView.setBackgroundColor(color);
    }

    /**
     * The argument goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE.
     */
    public void setLineVisibility(int bgResId) {
        lineView.setVisibility(bgResId);
    }

    /**
     * A null drawable is ignored and the current background stays. The int overload below always
     * replaces it with a flat color.
     */
    public void setMBackgroundColor(Drawable drawable) {
        if (drawable != null) {
            contentLayout.setBackgroundDrawable(drawable);
        }
    }

    public void setMBackgroundColor(int bgColor) {
        contentLayout.setBackgroundColor(bgColor);
    }

    public void setRightClickListener(final OnClickListener listener) {
        // Picks the view from the current rightType, so call setRightType first when the type
        // changes. The layout type gets no listener here; its inflated views need their own, found
        // through findRightLayoutView.
        if (rightType == RIGHT_TYPE_TEXT) {
            rightTextView.setOnClickListener(listener);
        } else if (rightType == RIGHT_TYPE_ICON) {
            rightIconView.setOnClickListener(listener);
        }
    }

    public void setRightDrawablePadding(int padding) {
        if (rightTextView != null) {
            rightTextView.setCompoundDrawablePadding(padding);
        }
    }

    public void setRightIcon(@DrawableRes int icon) {
        if (rightIconView != null) {
            rightIconView.setImageResource(icon);
        }
    }

    public void setRightIcon(Drawable icon) {
        if (rightIconView != null) {
            rightIconView.setImageDrawable(icon);
        }
    }

    public void setRightLayoutView(@LayoutRes int layoutRes) {
        // A zero resource is skipped. Each call adds one more child without removing earlier ones.
        // Inflating with a null root drops the root's layout_ attributes, so the container's
        // default layout params apply.
        if (layoutRes != 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            View view = layoutInflater.inflate(layoutRes, null);
            rightLayoutContainer.addView(view);
        }
    }

    /**
     * Also appends, so earlier children stay until removeRightLayoutView takes them out.
     */
    public void setRightLayoutView(View view) {
        if (rightLayoutContainer != null) {
            rightLayoutContainer.addView(view);
        }
    }

    public void setRightMarginEnd(int rightMarginEnd) {
        if (rightTextView != null) {
            // The cast relies on tv_right sitting directly inside a RelativeLayout. Only the right
            // margin changes.
            LayoutParams lp = (LayoutParams) rightTextView.getLayoutParams();
            lp.rightMargin = rightMarginEnd;
            rightTextView.setLayoutParams(lp);
        }

    }

    public void setRightText(CharSequence text) {
        if (rightTextView != null) {
            rightTextView.setText(text);
        }
    }

    public void setRightTextColor(int color) {
        if (rightTextView != null) {
            rightTextView.setTextColor(color);
        }
    }

    public void setTitle(CharSequence text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void setTitleColor(int color) {
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }
}
