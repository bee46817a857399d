/*
 * Full-screen popup holding a WordPad drawing surface and five buttons. All buttons go through one
 * click handler, which maps four of them to WordPad's goBack, forward, erase and clear and the
 * fifth to closing the popup. dismiss is overridden so every call to it also clears the pad,
 * letting each show start blank.
 */
package com.solnovik.exampletest.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.WordPad;

// 演草纸的窗口
public class ScratchPaperPopup extends BasePopupWindow implements View.OnClickListener {

    private View ivUndo;
    private View ivNext;
    private View ivAshbin;
    private WordPad wordPad;
    private OnAreaChooseListener onAreaChooseListener;

    public ScratchPaperPopup(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_scratch_paper, null);
        setContentView(contentView);
        // Match-parent width and height make the popup cover the whole window.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);

        initLayout(contentView);
    }

    public void show(View view) {
        // The popup opens directly below the anchor with no offset, and showLightMode runs only
        // after it is shown.
        showAsDropDown(view, 0, 0);
        showLightMode();
    }

    private void initLayout(View contentView) {
        ivUndo = contentView.findViewById(R.id.iv_undo);
        ivNext = contentView.findViewById(R.id.iv_next);
        ivAshbin = contentView.findViewById(R.id.iv_ashbin);
        // Clear and close need no later access, so they stay local and are only given the click
        // listener.
        View ivClear = contentView.findViewById(R.id.iv_clear);
        View ivClose = contentView.findViewById(R.id.iv_close);
        wordPad = contentView.findViewById(R.id.wordPad);
        ivUndo.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        ivAshbin.setOnClickListener(this);
        ivClear.setOnClickListener(this);
        ivClose.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks from any id not listed here do nothing.
        switch (v.getId()) {
            case R.id.iv_undo:
                wordPad.goBack();
                break;
            case R.id.iv_next:
                wordPad.forward();
                break;
            case R.id.iv_ashbin:
                wordPad.erase();
                break;
            case R.id.iv_clear:
                wordPad.clear();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        // The pad is cleared after the window closes, so drawings never carry over to the next
        // show.
        super.dismiss();
        wordPad.clear();
    }

    /**
     * 当前的区域点击接口
     */
    public interface OnAreaChooseListener {
        /**
         * 选择区域
         *
         * @param quArr
         */
        void onChoose(String quArr, String exam_id, String exam_number);
    }
}
