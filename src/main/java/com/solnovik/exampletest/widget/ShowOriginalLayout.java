/*
 * A hidden overlay on a shadow background that shows a question's source, content and requirement
 * text. show stores the three strings in fields, copies them into the text views through init, and
 * then reveals the overlay. dismiss only hides it.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;

/**
 * Describe:显示原题的自定义布局
 */
public class ShowOriginalLayout extends FrameLayout {
    /**
     * These fields hold the strings from the last show call, and init reads them, so they are null
     * until show runs.
     */
    private String title_source;
    private String title_content;
    private String title_require;

    public ShowOriginalLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShowOriginalLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }
    
    private void initLayout(){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_original,this,true);
        setBackgroundColor(getResources().getColor(R.color.blackShadow));
        setVisibility(GONE);
    }

    
    /**
     * show calls this after setting the fields. Calling it earlier writes null into each view,
     * which TextView displays as empty.
     */
    public void init(){
    ((TextView)findViewById(R.id.tv_sources)).setText(title_source);
    ((TextView)findViewById(R.id.tv_topic)).setText(title_content);
    ((TextView)findViewById(R.id.tv_claim)).setText(title_require);
    }
    /**
     * 显示原题
     */
    public void show(String title_source,String title_content,String title_require){
        this.title_source=title_source;
        this.title_content=title_content;
        this.title_require=title_require;
        // The texts are filled before the overlay is revealed.
        init();
        setVisibility(VISIBLE);
    }


    public void dismiss(){
        setVisibility(GONE);
    }
    
    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }
}
