/*
 * Vertical panel that lets the user tag text picked in a SingleBigBangLayout with one of five
 * categories. Each category button reports its index (0 to 4) and the currently selected text to
 * ViewPointCallback.addViewPoint. A sixth button asks the callback to show the collected points.
 * Every click, whichever button it is, then runs exit, which calls onExit and resets the picker,
 * so one tap ends the session. Text items are appended through setBigBangData.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.example.uiplugins.bigbang.SingleBigBangLayout;
import com.solnovik.exampletest.R;

import java.util.List;

public class CheckPointLayout extends LinearLayout implements View.OnClickListener {
    private SingleBigBangLayout bigBangLayout;
    private ViewPointCallback viewPointCallback;

    public CheckPointLayout(Context context) {
        this(context, null);
    }

    public CheckPointLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_check_point, this, true);
        setOrientation(VERTICAL);
        bigBangLayout = findViewById(R.id.singleBigBang);

        findViewById(R.id.tv_performance).setOnClickListener(this);
        findViewById(R.id.tv_effect).setOnClickListener(this);
        findViewById(R.id.tv_reason).setOnClickListener(this);
        findViewById(R.id.tv_countermeasures).setOnClickListener(this);
        findViewById(R.id.tv_background).setOnClickListener(this);
        findViewById(R.id.tv_view_point).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (viewPointCallback != null) {
            switch (v.getId()) {
                case R.id.tv_performance:
                    // The indices follow the button order: performance 0, effect 1, reason 2,
                    // countermeasures 3, background 4. Changing them changes what addViewPoint
                    // receives.
                    viewPointCallback.addViewPoint(0, bigBangLayout.getSelectedText());
                    break;
                case R.id.tv_effect:
                    viewPointCallback.addViewPoint(1, bigBangLayout.getSelectedText());
                    break;
                case R.id.tv_reason:
                    viewPointCallback.addViewPoint(2, bigBangLayout.getSelectedText());
                    break;
                case R.id.tv_countermeasures:
                    viewPointCallback.addViewPoint(3, bigBangLayout.getSelectedText());
                    break;
                case R.id.tv_background:
                    viewPointCallback.addViewPoint(4, bigBangLayout.getSelectedText());
                    break;
                case R.id.tv_view_point:
                    viewPointCallback.showViewPoint();
                    break;
            }

        }
        // Runs even when no callback is registered, so the picker is reset after every click, and
        // after addViewPoint or showViewPoint has already been called.
        exit();
    }

    /**
     * Appends the items in order without clearing earlier ones; a null array is ignored.
     */
    public void setBigBangData(String... data){
        if (data!=null){
            for (String s:data){
                bigBangLayout.addTextItem(s);
            }
        }
    }

    /**
     * Appends list items the same way; a null list is ignored.
     */
    public void setBigBangData(List<String> data){
        if (data!=null){
            for (String s:data){
                bigBangLayout.addTextItem(s);
            }
        }
    }

    /**
     * Returns whatever SingleBigBangLayout.getList gives, unchanged.
     */
    public List<String> proint(){
        return bigBangLayout.getList();
    }

    public void exit(){
        // onExit is called before reset, so it runs while the picker still holds its current
        // state.
        if (viewPointCallback!=null)
            viewPointCallback.onExit();
        bigBangLayout.reset();
    }

    public void show(){
        // Only makes the panel visible; it does not reset or reload the picker.
        super.setVisibility(View.VISIBLE);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void setViewPointCallback(ViewPointCallback viewPointCallback) {
        this.viewPointCallback = viewPointCallback;
    }

    public interface ViewPointCallback {
        void addViewPoint(int type, String text);

        void showViewPoint();

        void onExit();
    }

}
