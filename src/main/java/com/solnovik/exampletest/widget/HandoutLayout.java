package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.uiplugins.textbox.SelectableTextHelper;
import com.solnovik.exampletest.R;

/**
 * 讲义
 */

public class HandoutLayout extends LinearLayout {

    /**
     * tvHanOutDesc holds the handout body; it is the only one of the three made selectable below.
     */
    private TextView tvTitle,tvHanOutDesc, tvTag;
    private ViewHideListener viewHideListener;

    /**
     * Code-only constructor; it delegates so initLayout still runs exactly once.
     */
    public HandoutLayout(Context context) {
        this(context, null);
    }

    public HandoutLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }


    /**
     * Inflates into this view itself, so the child ids below are found directly on this layout.
     */
    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_handout, this, true);
        setOrientation(LinearLayout.VERTICAL);
        findViewById(R.id.iv_exit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view hides itself first, then notifies. A null listener just means the hide
                // happens silently.
                setVisibility(GONE);
                if (viewHideListener != null) {
                    viewHideListener.onHide();
                }
            }
        });
        tvTitle = findViewById(R.id.tv_title);
        tvTag = findViewById(R.id.tv_tag);
        tvHanOutDesc = findViewById(R.id.tv_handout);
        // Enables text selection on the body only: selected text uses blueShadow, with 12dp cursor
        // handles in blueBg.
        new SelectableTextHelper.Builder(tvHanOutDesc).setSelectedColor(getResources().getColor(R.color.blueShadow))
                .setCursorHandleSizeInDp(12).setCursorHandleColor(getResources().getColor(R.color.blueBg)).build();
    }


    public void setHandOut(String title,String tag, String handOutDesc) {
        tvTitle.setText(title);
        tvTag.setText(tag);
        tvHanOutDesc.setText(handOutDesc);
    }

    public void setViewHideListener(ViewHideListener viewHideListener) {
        this.viewHideListener = viewHideListener;
    }

    public interface ViewHideListener {
        void onHide();
    }
}
