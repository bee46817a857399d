/*
 * Vertical widget with a tappable title, an input box, an add button and a CounterLayout. Tapping
 * the title shows the input and the add button, hides the counter, and focuses the input after a
 * delay. Tapping add passes non-empty input text to AddClickListener.addText. The text is not
 * cleared automatically; the owner calls clear to empty the box. setVisible applies one visibility
 * value to the input, the add button and the counter together, and leaves the title alone.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.T;

public class CounterEditText extends LinearLayout {
    private TextView tv_title;
    private EditText editText;
    private TextView tv_add;
    private CounterLayout tv_counterlayout;
    public AddClickListener titleClickListener;
    /**
     * This constructor inflates the layout through the attribute constructor.
     */
    public CounterEditText(Context context) {
        this(context, null);
    }

    public CounterEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CounterEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        initLayout();


    }

    public void setTitle(String title){
        tv_title.setText(title);
    }
    public void setMaxTextCount(int counts){
        // Forwards to CounterLayout.setMax, which also redraws the counter as 0 over the new
        // maximum.
        tv_counterlayout.setMax(counts);
    }

    public void setVisible(int b){
        editText.setVisibility(b);
        tv_add.setVisibility(b);
        tv_counterlayout.setVisibility(b);
    }
    public AddClickListener getTitleClickListener() {
        return titleClickListener;
    }

    public void setTitleClickListener(AddClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    private void initLayout(){
        LayoutInflater.from(getContext()).inflate(R.layout.counter_edit_text, this, true);
        editText =  findViewById(R.id.editText);
        tv_title = findViewById(R.id.tv_title);
        tv_add = findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if(titleClickListener!=null){
                    // With a listener set, empty input shows a fixed warning through T.showShort
                    // instead of calling addText; with no listener the tap does nothing.
                    if(!TextUtils.isEmpty(editText.getText().toString())){
                    titleClickListener.addText(editText.getText().toString());
                    }else {
                        T.showShort("内容不能为空");
                    }
                }

            }
        });
        tv_title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setVisibility(VISIBLE);
                tv_add.setVisibility(VISIBLE);
                tv_counterlayout.setVisibility(GONE);

                // Focus is requested 800 ms after the tap, not at once, by posting a Runnable to
                // this view's message queue.
                postDelayed(new Runnable() {
                    public void run() {
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.requestFocus();
                    }
                }, 800);

            }
        });
        // Looked up after the listeners are set; this works because the title listener only reads
        // the field when a click happens.
        tv_counterlayout = findViewById(R.id.tv_counterlayout);
    }
 /**
  * Only empties the input; the counter and the visibility of each view stay as they are.
  */
 public void clear(){
        editText.setText("");
 }

public interface AddClickListener{
    public void addText(String text);
}
}
